/*
 * Runnable that sets a popup's content view when it runs, so the change can be posted to a handler
 * or view and applied later.
 */
package callback;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/** Gives a popup its content view (type 4). */
public final class DelayedShowTask implements Runnable {
    public final int type;
    public final BasePopupWindow popup;
    public final View contentView;

    public DelayedShowTask(int type, BasePopupWindow popup, View contentView) {
        this.type = type;
        this.popup = popup;
        this.contentView = contentView;
    }

    @Override
    public final void run() {
        popup.setContentView(contentView);
    }
}
