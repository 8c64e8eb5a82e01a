/*
 * Listener that copies the code entry's text into the popup on every change and again on
 * completion.
 */
package callback;

import android.view.View;

import com.jyn.vcview.VerificationCodeView;
import com.talvalix.qpmfyy.utils.TeenagePsdPop;

/** Keeps what is typed into the teenage-mode code entry (type 5) as the popup's password. */
public final class CodeFinishListener implements VerificationCodeView.OnCodeFinishListener {
    public final TeenagePsdPop popup;
    public final int type;

    public CodeFinishListener(TeenagePsdPop popup, int type) {
        this.popup = popup;
        this.type = type;
    }

    @Override
    public void onTextChange(View view, String content) {
        // Partial input is stored too, so inputPassword can hold fewer digits than the full code
        // until onComplete fires.
        popup.inputPassword = content;
    }

    @Override
    public void onComplete(View view, String content) {
        popup.inputPassword = content;
    }
}
