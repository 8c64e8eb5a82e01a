/*
 * Screen with two rows that each open InduceChargeWxCfbActivity. setView finds the rows. setClick
 * sends back to BackClickListener with code 2 and the rows to InduceChargeClickAction with codes 0
 * and 1. Code 1 adds "type" set to 1, so the next screen loads its other layout.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.widget.LinearLayout;

import com.hfd.common.base.BackClickListener;
import com.hfd.common.base.BaseActivity;
import com.talvalix.app.R;

/**
 * 诱导充值页面
 */
public class InduceChargeActivity extends BaseActivity {
    public LinearLayout normalChargeLayout, adChargeLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_induced_charge;
    }

    @Override
    public final void setView() {
        normalChargeLayout = (LinearLayout) fvbi(R.id.normal_charge_layout);
        adChargeLayout = (LinearLayout) fvbi(R.id.ad_charge_layout);
    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new BackClickListener(InduceChargeActivity.this,2));
        normalChargeLayout.setOnClickListener(new InduceChargeClickAction(InduceChargeActivity.this,0));
        adChargeLayout.setOnClickListener(new InduceChargeClickAction(InduceChargeActivity.this,1));
    }

}
