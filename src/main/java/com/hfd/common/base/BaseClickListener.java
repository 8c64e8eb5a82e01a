/*
 * Click listener that closes the popup it was built with: every click, on whichever view it is
 * attached to, calls that popup's b().
 */
package com.hfd.common.base;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/** A popup's close button (type 5): closes the popup. */
public final class BaseClickListener implements View.OnClickListener {
    public final BasePopupWindow owner;
    public final int type;

    public BaseClickListener(BasePopupWindow owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        owner.b();
    }
}
