/*
 * Subclasses supply perform(); onClick drops the tapped view and calls it.
 */
package core;

import android.view.View;

/** A click handler whose action is perform(). */
public abstract class ClickAction implements View.OnClickListener {
    public abstract void perform();

    @Override
    public void onClick(View view) {
        perform();
    }
}
