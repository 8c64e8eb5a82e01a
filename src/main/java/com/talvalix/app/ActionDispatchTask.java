/*
 * Runs one of several click actions, picked by an integer code fixed at construction, against a
 * target whose concrete type must match that code. perform casts target to the type its case
 * expects, so a mismatched pair throws ClassCastException when the action runs.
 */
package com.talvalix.app;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvalix.qpmfyy.fragment.home.HomeFragment;

public final class ActionDispatchTask extends core.ClickAction {
    /**
     * Action code: 0, 1 and 2 have their own cases, and every other value, negatives included,
     * falls to the agreement-dialog case.
     */
    public final int type;
    public final Object target;

    public ActionDispatchTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (type) {
            case 0: {
                PlayerActivity activity = (PlayerActivity) this.target;
                // finish comes first so that the following overridePendingTransition applies to
                // this exit; an enter animation of 0 means none.
                activity.finish();
                // exit animation resource id
                activity.overridePendingTransition(0, R.anim.slide_down_out);
                break;
            }
            case 1: {
                HomeFragment hf = (HomeFragment) this.target;
                hf.guideImage.setVisibility(View.GONE);
                hf.guideText.setVisibility(View.GONE);
                break;
            }
            case 2: {
                quit.QuitDialogHolder holder = (quit.QuitDialogHolder) this.target;
                if (holder.listener != null) {
                    holder.listener.onQuitClickListener();
                }
                break;
            }
            default: {
                agreement.AgreementDialogHolder holder = (agreement.AgreementDialogHolder) this.target;
                // The dialog is reached through the listener's owner rather than through holder
                // itself, and a null listener or null dialog makes this case do nothing.
                callback.DialogHolder innerHolder = (callback.DialogHolder) holder.listener;
                if (innerHolder != null) {
                    BottomSheetDialog dialog = (BottomSheetDialog) ((agreement.AgreementDialogHolder) innerHolder.owner).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
