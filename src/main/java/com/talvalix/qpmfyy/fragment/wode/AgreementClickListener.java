/*
 * Click handler for the agreements screen that switches on the option code fixed at construction.
 * Code 0 closes the activity, and 1 and 2 open WebActivity for the user agreement and the privacy
 * policy. Any other value opens WebActivity for the SDK sharing list. Each web case builds a fresh
 * Bundle with a display title, a linkFlag and a weishiAppId string, plus LCAppcation's channel,
 * oaid and agreementTimeoutMode.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.os.Bundle;
import android.view.View;

import com.hfd.common.activity.WebActivity;
import com.talvalix.app.LCAppcation;

public final class AgreementClickListener implements View.OnClickListener {
    public final int option;
    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        // Cases 0 to 2 each return, and default is last, so no case falls through into another.
        switch (option) {
            case 0:{
                activity.finish();
                return;
            }
            case 1:{
                // Only title and linkFlag differ between the three web cases; the LCAppcation
                // values are static fields read at click time, so they reflect their current
                // state.
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("linkFlag", "UserAgreement");
                bundle.putString("channel", LCAppcation.channel);
                bundle.putString("weishiAppId", "YOUR_APP_ID");
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
               return;
            }
            case 2:{
                bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("linkFlag", "PrivacyPolicy");
                bundle.putString("channel", LCAppcation.channel);
                bundle.putString("weishiAppId", "YOUR_APP_ID");
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
              activity.toClass(WebActivity.class, bundle);
                return;
            }
            default:{
                bundle = new Bundle();
                bundle.putString("title", "SDK共享清单");
                bundle.putString("linkFlag", "SDKAgreement");
                bundle.putString("channel", LCAppcation.channel);
                bundle.putString("weishiAppId", "YOUR_APP_ID");
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
            }
        }
    }
}
