/*
 * Complaint menu screen. setView finds the ad-complaint and induced-charge rows. setClick sends
 * back to BackClickListener with code 1 and the two rows to ComplaintClickAction with codes 0 and
 * 1. The ad-complaint row opens FeedBackActivity in its ad mode, and the other row opens
 * InduceChargeActivity.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.widget.LinearLayout;

import com.hfd.common.base.BackClickListener;
import com.hfd.common.base.BaseActivity;
import com.talvalix.app.R;

/**
 * 投诉页面
 */
public class ComplaintActivity extends BaseActivity {
    public LinearLayout adComplaintLayout, inducedChargeLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    public final void setView() {
        adComplaintLayout = (LinearLayout) fvbi(R.id.ad_complaint_layout);
        inducedChargeLayout = (LinearLayout) fvbi(R.id.induced_charge_layout);
    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new BackClickListener(ComplaintActivity.this,1));
        adComplaintLayout.setOnClickListener(new ComplaintClickAction(ComplaintActivity.this,0));
        inducedChargeLayout.setOnClickListener(new ComplaintClickAction(ComplaintActivity.this,1));
    }

}
