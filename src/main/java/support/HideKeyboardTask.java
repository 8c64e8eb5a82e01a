/*
 * Hides the soft keyboard for the popup's activity; built as a Runnable so it can run after the
 * popup has closed.
 */
package support;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.talvalix.qpmfyy.utils.TeenagePsdPop;

/** Runs after the teenage-mode popup closes: hides the keyboard (type tells the modes apart). */
public final class HideKeyboardTask implements Runnable {
    public final TeenagePsdPop popup;
    public final int type;

    public HideKeyboardTask(TeenagePsdPop popup, int type) {
        this.popup = popup;
        this.type = type;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) popup.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token stands for the whole window, so the keyboard closes whichever
        // view had focus; flag 0 sets no hide conditions.
        imm.hideSoftInputFromWindow(popup.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
