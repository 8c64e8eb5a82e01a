/*
 * Turns a tapped consent link into a bundle for WebActivity and opens it through the dialog's
 * activity; it also sets how the link is drawn.
 */
package listener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hfd.common.activity.WebActivity;
import com.talvalix.app.LCAppcation;

import agreement.AgreementDialog;

/** A link in the consent text: 《用户协议》 opens the user agreement, any other the privacy policy. */
public final class AgreementClickSpan extends ClickableSpan {
    public final AgreementDialog agreementDialog;
    public final String text;

    public AgreementClickSpan(AgreementDialog agreementDialog, String text) {
        this.agreementDialog = agreementDialog;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // Only the exact text 《用户协议》 counts as the agreement; every other text, even one that
        // differs only by a bracket, opens the privacy policy.
        boolean user = "《用户协议》".equals(text);
        Bundle bundle = new Bundle();
        bundle.putString("title", user ? "用户协议" : "隐私政策");
        bundle.putString("linkFlag", user ? "UserAgreement" : "PrivacyPolicy");
        bundle.putString("channel", LCAppcation.channel);
        bundle.putString("weishiAppId", "YOUR_APP_ID");
        bundle.putString("oaid", LCAppcation.oaid);
        bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
        // title and linkFlag pick the page, while channel, oaid and agreementTimeoutMode are read
        // from LCAppcation at tap time.
        agreementDialog.activity.toClass(WebActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the span's default link colour and underline.
        ds.setColor(Color.parseColor("#E0245E"));
        ds.setUnderlineText(false);
    }
}
