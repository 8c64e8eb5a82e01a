/*
 * Confirms a wheel pick: it reaches the feedback activity through the holder's listener, cast to
 * DialogHolder, writes the wheel's current item index as text, e.g. "2" for the third row, and
 * then dismisses the holder's dialog.
 */
package wheel;

import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import agreement.AgreementDialogHolder;
import callback.DialogHolder;

/** The reason picker's confirm: puts the chosen reason into the feedback page and closes the sheet. */
public final class WheelConfirmListener implements View.OnClickListener {
    public final AgreementDialogHolder holder;
    public final WheelView wheel;

    public WheelConfirmListener(AgreementDialogHolder holder, WheelView wheel) {
        this.holder = holder;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View view) {
        ((DialogHolder) holder.listener).clickListener.activity.adTypeText.setText(String.valueOf(wheel.getCurrentItem()));
        // If the cast above fails, the exception skips this line and the sheet stays open.
        holder.dialog.dismiss();
    }
}
