/*
 * Plain holder linking the consent dialog, its host StartActivity and the holder of its button
 * targets; it has no behaviour.
 */
package agreement;

import android.app.Dialog;

import com.talvalix.app.StartActivity;

/** The consent dialog of the first launch and the screen that shows it. */
public final class AgreementDialog {
    public StartActivity activity;
    public Dialog dialog;
    public AgreementDialogHolder holder;
}
