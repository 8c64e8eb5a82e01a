/*
 * Settings screen fragment. initView finds the rows, version label and teenage mode switch in
 * fragment_wode. initClick attaches a SettingsClickListener to each and sets the switch from the
 * stored isTeenage flag, and initData shows a fixed version string. The view fields stay null
 * until initView assigns them, so initClick and initData depend on it running first.
 */
package com.talvalix.qpmfyy.fragment.wode;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hfd.common.base.BaseFragment;
import com.talvalix.app.R;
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
        boolean decodeBool = ((MMKV) AppSingleton.getInstance().kv).decodeBool("isTeenage", false);
        teenageSwitch.setChecked(decodeBool);
        // Index 3 falls to the listener's default branch, the teenage mode flow.
        teenageSwitch.setOnClickListener(new SettingsClickListener(this, 3));
    }

    @Override
    public final void initData() {
        this.versionText.setText("V1.0.0");
    }

    @Override
    public final void initView() {
        this.agreementLayout = (LinearLayout) fvbi(R.id.line_ysgl);
        this.feedbackLayout = (LinearLayout) fvbi(R.id.line_yjfk);
        // Looked up but not kept
        LinearLayout layout = (LinearLayout) fvbi(R.id.line_dqbb);
        this.complaintLayout = (LinearLayout) fvbi(R.id.line_txtk);
        this.versionText = (TextView) fvbi(R.id.tv_version);
        this.teenageSwitch = (Switch) fvbi(R.id.switcher);
    }

    @Override
    public final int setLayout() {
        return R.layout.fragment_wode;
    }
}
