// Stand-in for the popup library, which Maven does not serve: shows a content view in a dimmed
// android.app.Dialog, placed by a gravity and margins.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupWindow {

    /** Where the content goes: gravity y (0 means centred) and content margins E (may be null). */
    public static class Params {
        public int y;
        public ViewGroup.MarginLayoutParams E;
    }

    public final Params p = new Params();
    /** A task set by subclasses that hands this popup its content view. */
    public Runnable w;

    private final Context context;
    private View contentView;
    private Dialog dialog;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    /** The context given, if it is a ContextWrapper (such as an Activity); null otherwise. */
    public ContextWrapper getContext() {
        return context instanceof ContextWrapper ? (ContextWrapper) context : null;
    }

    public void setContentView(View view) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        contentView = view;
    }

    /** findViewById in the content view; null when there is no content view. */
    public View c(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Shows the popup. */
    public void f() {
        if (context == null || contentView == null) {
            return;
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    /** Dismisses the popup. */
    public void b() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        FrameLayout.LayoutParams lp;
        if (p.E != null) {
            lp = new FrameLayout.LayoutParams(p.E);
        } else if (contentView.getLayoutParams() != null) {
            lp = new FrameLayout.LayoutParams(contentView.getLayoutParams());
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.gravity = p.y != 0 ? p.y : Gravity.CENTER;
        FrameLayout container = new FrameLayout(context);
        container.addView(contentView, lp);
        d.setContentView(container);
        d.setCancelable(true);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
        return d;
    }
}
