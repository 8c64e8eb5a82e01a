/*
 * Plain mutable container with no behaviour; which of activity, agreementDialog or listener is set
 * depends on the dialog it serves.
 */
package agreement;

import android.app.Dialog;

import com.talvalix.app.StartActivity;

/**
 * Holds a dialog and what its buttons act on: the consent dialog of StartActivity, or a bottom
 * sheet whose listener owns this holder.
 */
public final class AgreementDialogHolder {
    public StartActivity activity;
    public AgreementDialog agreementDialog;
    public Dialog dialog;
    public Object listener;
}
