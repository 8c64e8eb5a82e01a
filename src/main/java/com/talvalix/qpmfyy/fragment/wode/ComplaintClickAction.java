/*
 * Row action run through ClickAction's perform hook, switching on the option code. Code 0 opens
 * FeedBackActivity with the extra "type" set to 1, which that screen treats as ad feedback. Any
 * other code opens InduceChargeActivity with no extras.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.os.Bundle;

import core.ClickAction;

public final class ComplaintClickAction extends ClickAction {
    public final int option;
    public final ComplaintActivity activity;

    public ComplaintClickAction(ComplaintActivity activity, int option) {
        super();
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Bundle bundle;
         switch (option) {
            case 0:{
                bundle = new Bundle();
                bundle.putInt("type", 1);
                activity.toClass(FeedBackActivity.class, bundle);
                return;
            }
            default:
               activity.toClass(InduceChargeActivity.class);
                return;
        }
    }
}
