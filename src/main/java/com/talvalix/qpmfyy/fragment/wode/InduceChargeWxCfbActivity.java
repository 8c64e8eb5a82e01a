/*
 * Static page whose only work is choosing a layout and wiring the back button. setLayout reads the
 * launching intent. A "type" of 1 picks activity_induced_charge_wx, while a missing bundle or any
 * other value picks activity_induced_charge_cfb. Back uses BackClickListener with code 3.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.content.Intent;

import com.hfd.common.base.BackClickListener;
import com.hfd.common.base.BaseActivity;
import com.talvalix.app.R;

/**
 * 诱导充值微信cfb页面
 */
public class InduceChargeWxCfbActivity extends BaseActivity {

    @Override
    public final int setLayout() {
        int type=0;
        Intent intent=getIntent();
        if (intent.getExtras() != null) {
            type = intent.getIntExtra("type", 0);
        }
        if (type == 1) {
            return R.layout.activity_induced_charge_wx;
        }else {
            return R.layout.activity_induced_charge_cfb;
        }
    }

    @Override
    public final void setView() {

    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new BackClickListener(InduceChargeWxCfbActivity.this,3));
    }

}
