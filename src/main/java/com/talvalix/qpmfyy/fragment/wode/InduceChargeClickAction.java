/*
 * Row action: option 0 opens InduceChargeWxCfbActivity with no extras, which there selects the cfb
 * layout, and any other option passes "type" set to 1, which selects the wx layout.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.os.Bundle;

import core.ClickAction;

public final class InduceChargeClickAction extends ClickAction {
    public final int option;
    public final InduceChargeActivity activity;

    public InduceChargeClickAction(InduceChargeActivity activity, int option) {
        super();
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Bundle bundle;
        switch (option) {
            case 0:{
              activity.toClass(InduceChargeWxCfbActivity.class);
                return;
            }
            default:{
                bundle = new Bundle();
                bundle.putInt("type", 1);
               activity.toClass(InduceChargeWxCfbActivity.class, bundle);
            }
        }
    }
}
