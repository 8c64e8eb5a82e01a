/*
 * Agreements menu screen built on BaseActivity's layout, view, data and click steps. setView finds
 * four row layouts, and setClick reads those fields, so it depends on setView having run first.
 * Back and the user agreement, privacy policy and SDK list rows go to AgreementClickListener with
 * codes 0 to 3. The sharing-info row goes to FeedbackSubmitClickAction with code 1, which opens
 * SharingInformationActivity.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.widget.LinearLayout;

import com.hfd.common.base.BaseActivity;
import com.talvalix.app.R;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseActivity {
    public LinearLayout userAgreementLayout, privacyPolicyLayout, sdkListLayout, sharingInfoLayout;

    @Override
    public final int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public final void setView() {
        userAgreementLayout = (LinearLayout) fvbi(R.id.user_agreement_layout);
        privacyPolicyLayout = (LinearLayout) fvbi(R.id.privacy_policy_layout);
        sdkListLayout = (LinearLayout) fvbi(R.id.sdk_list_layout);
        sharingInfoLayout = (LinearLayout) fvbi(R.id.sharing_info_layout);
    }

    @Override
    public final void setData() {}

    @Override
    public final void setClick() {
        fvbi(R.id.back).setOnClickListener(new AgreementClickListener(AgreementActivity.this,0));
        userAgreementLayout.setOnClickListener(new AgreementClickListener(AgreementActivity.this,1));
        privacyPolicyLayout.setOnClickListener(new AgreementClickListener(AgreementActivity.this,2));
        sdkListLayout.setOnClickListener(new AgreementClickListener(AgreementActivity.this,3));
        sharingInfoLayout.setOnClickListener(new FeedbackSubmitClickAction(AgreementActivity.this, 1));
    }

}
