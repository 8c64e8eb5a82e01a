/*
 * Static information page: setLayout returns activity_sharing_information, setView and setData do
 * nothing, and setClick wires the back view to BackClickListener with code 4.
 */
package com.talvalix.qpmfyy.fragment.wode;

import com.hfd.common.base.BackClickListener;
import com.hfd.common.base.BaseActivity;
import com.talvalix.app.R;

/**
 * 信息共享页面
 */
public class SharingInformationActivity extends BaseActivity {

    @Override
    public final int setLayout() {
        return R.layout.activity_sharing_information;
    }

    @Override
    public final void setView() {

    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new BackClickListener(SharingInformationActivity.this,4));
    }

}
