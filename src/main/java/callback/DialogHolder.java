/*
 * Immutable pair of a reason-picker click listener and the holder whose dialog it opened, so later
 * callbacks can reach both.
 */
package callback;

import com.talvalix.qpmfyy.fragment.wode.ReasonPickerClickListener;

import agreement.AgreementDialogHolder;

/** Ties a reason-picker sheet (owner holds its dialog) to the click that opened it. */
public final class DialogHolder {
    public final ReasonPickerClickListener clickListener;
    public final AgreementDialogHolder owner;

    public DialogHolder(ReasonPickerClickListener clickListener, AgreementDialogHolder owner) {
        this.clickListener = clickListener;
        this.owner = owner;
    }
}
