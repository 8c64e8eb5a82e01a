package com.talvalix.qpmfyy.fragment.wode;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hfd.common.base.BaseFragment;
import com.tencent.mmkv.MMKV;

import player.AppSingleton;

public class SettingsFragment extends BaseFragment {
    public LinearLayout agreementLayout;
    public TextView versionText;
    public LinearLayout feedbackLayout;
    public LinearLayout complaintLayout;
    public Switch teenageSwitch;

    @Override
    public final void initClick() {
        this.agreementLayout.setOnClickListener(new SettingsClickListener(this, 0));
        this.feedbackLayout.setOnClickListener(new SettingsClickListener(this, 1));
        this.complaintLayout.setOnClickListener(new SettingsClickListener(this, 2));
        // Restores the switch from the stored flag, which is false when never saved. setChecked
        // does not call the click listener, so no popup opens here.
        boolean decodeBool = ((MMKV) AppSingleton.getInstance().kv).decodeBool("isTeenage", false);
        teenageSwitch.setChecked(decodeBool);
        // Index 3 reaches the teenage-mode branch of SettingsClickListener.
        teenageSwitch.setOnClickListener(new SettingsClickListener(this, 3));
    }

    @Override
    public final void initData() {
        this.versionText.setText("V1.0.0");
    }

    @Override
    public final void initView() {
        this.agreementLayout = (LinearLayout) fvbi(2131232016);
        this.feedbackLayout = (LinearLayout) fvbi(2131232015);
        // Looked up but not kept
        LinearLayout layout = (LinearLayout) fvbi(2131232006);
        this.complaintLayout = (LinearLayout) fvbi(2131232010);
        this.versionText = (TextView) fvbi(2131232465);
        this.teenageSwitch = (Switch) fvbi(2131232322);
    }

    @Override
    public final int setLayout() {
        return 2131427530;
    }
}
