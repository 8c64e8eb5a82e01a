/*
 * Dismisses the dialog first on either button, then acts on action.
 */
package listener;

import android.view.View;

import com.talvalix.app.StartActivity;

import agreement.AgreementDialog;

/** The consent dialog's buttons: action 0 cancels and leaves the app, 1 agrees and goes on. */
public final class DialogClickListener implements View.OnClickListener {
    public final AgreementDialog agreementDialog;
    public final int action;

    public DialogClickListener(AgreementDialog agreementDialog, int action) {
        this.agreementDialog = agreementDialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        agreementDialog.dialog.dismiss();
        // Any action other than 0 counts as agreeing; finishAffinity closes this activity and
        // those below it in the task with the same affinity.
        if (action == 0) {
            agreementDialog.activity.finishAffinity();
        } else {
            StartActivity.loadSplashAd(agreementDialog.activity);
        }
    }
}
