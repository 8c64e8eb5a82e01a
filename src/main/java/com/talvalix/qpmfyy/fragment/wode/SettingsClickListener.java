/*
 * Handles clicks on the settings screen, with one instance per row chosen by index. Indices 0 to 2
 * open the agreement, feedback and complaint screens through the fragment, and any other index
 * handles the teenage mode switch. For the switch it undoes the click's toggle and opens a
 * TeenagePsdPop whose mode depends on whether a password is stored and on the switch state.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import com.tencent.mmkv.MMKV;
import com.talvalix.qpmfyy.utils.TeenagePsdPop;

import player.AppSingleton;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.toClass(AgreementActivity.class);
                return;
            case 1:
                this.fragment.toClass(FeedBackActivity.class);
                return;
            case 2:
                this.fragment.toClass(ComplaintActivity.class);
                return;
            default:
                SettingsFragment settings = this.fragment;
                Switch teenageSwitch = settings.teenageSwitch;
                // A Switch has already toggled itself when onClick runs, so this restores the
                // previous state; the popup sets the final state only after the password is
                // accepted.
                teenageSwitch.setChecked(!teenageSwitch.isChecked());
                // With no stored teenagePsd, mode 0 first sets a password. Otherwise a checked
                // switch (mode on) opens mode 2 to turn it off, and an unchecked one opens mode 1
                // to turn it on.
                if (TextUtils.isEmpty(((MMKV) AppSingleton.getInstance().kv).decodeString("teenagePsd", null))) {
                    new TeenagePsdPop(settings.getActivity(), 0, settings.teenageSwitch).f();
                    return;
                } else if (settings.teenageSwitch.isChecked()) {
                    new TeenagePsdPop(settings.getActivity(), 2, settings.teenageSwitch).f();
                    return;
                } else {
                    new TeenagePsdPop(settings.getActivity(), 1, settings.teenageSwitch).f();
                    return;
                }
        }
    }
}
