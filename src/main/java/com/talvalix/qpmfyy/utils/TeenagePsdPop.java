/*
 * Popup that asks for a teenage mode password and acts by mode. Mode 0 stores a new password and
 * opens a mode 1 popup, mode 1 checks the password and turns teenage mode on, and mode 2 checks it
 * and turns the mode off. The password and the flag live in MMKV under teenagePsd and isTeenage,
 * which the settings screen also reads, and a successful change is mirrored on the passed Switch.
 */
package com.talvalix.qpmfyy.utils;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hfd.common.base.BaseClickListener;
import com.jyn.vcview.VerificationCodeView;
import com.tencent.mmkv.MMKV;
import com.talvalix.app.R;

import global.AppContextHolder;

import callback.DelayedShowTask;
import callback.CodeFinishListener;

import player.AppSingleton;
import util.DisplayUtils;
import support.HideKeyboardTask;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtil;

public class TeenagePsdPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Not assigned in this class; onClick ignores it unless it holds at least 4 characters.
     */
    public String inputPassword;
    public final FragmentActivity activity;
    /**
     * 0 sets a password, 1 enables and 2 disables; the mode also picks the tip and button texts.
     */
    public int mode;
    public final Switch switchView;

    public TeenagePsdPop(FragmentActivity activity, int mode, Switch switchView) {
        super(activity);
        // Inflate the popup layout and hand its gravity and margins to the popup helper
        ContextWrapper context = getContext();
        // Falls back to the application context when the popup has none yet.
        if (context == null) {
            context = AppContextHolder.app;
        }
        View contentView;
        try {
            FrameLayout parent = new FrameLayout(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.pop_teenage_psd, parent, false);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams != null) {
                if (p.y == 0) {
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        p.y = ((LinearLayout.LayoutParams) layoutParams).gravity;
                    } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                        p.y = ((FrameLayout.LayoutParams) layoutParams).gravity;
                    }
                }
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    p.E = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
                } else {
                    p.E = new ViewGroup.MarginLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            contentView = null;
        }
        w = new DelayedShowTask(4, this, contentView);
        if (getContext() != null) {
            w.run();
        }
        this.activity = activity;
        this.mode = mode;
        this.switchView = switchView;
        VerificationCodeView verifyCodeView = (VerificationCodeView) c(R.id.verifyCodeView);
        TextView tipTextView = (TextView) c(R.id.tv_tip);
        TextView bottomTextView = (TextView) c(R.id.tv_bottom);
        c(R.id.cancelImageView).setOnClickListener(new BaseClickListener(this, 5));
        bottomTextView.setOnClickListener(this);
        // Any other mode keeps the layout's default texts.
        switch (mode) {
            case 0:
                tipTextView.setText("开启青少年模式，需要先设置独立密码");
                bottomTextView.setText("下一步");
                break;
            case 1:
                tipTextView.setText("输入密码后即可开启青少年模式");
                bottomTextView.setText("开启青少年模式");
                break;
            case 2:
                tipTextView.setText("输入密码后即可关闭青少年模式");
                bottomTextView.setText("关闭青少年模式");
                break;
        }
        verifyCodeView.setOnCodeFinishListener(new CodeFinishListener(this, 5));
    }

    @Override
    public final void onClick(View v) {
        // A missing or shorter password makes the click do nothing.
        if (!TextUtils.isEmpty(inputPassword) && inputPassword.length() >= 4) {
            // TextUtils.equals below also handles a null stored password.
            String psd = ((MMKV) AppSingleton.getInstance().kv).decodeString("teenagePsd", null);
            switch (mode) {
                case 0:
                    ((MMKV) AppSingleton.getInstance().kv).encode("teenagePsd", inputPassword);
                    TeenagePsdPop teenagePsdPop = new TeenagePsdPop(activity, 1, switchView);
                    teenagePsdPop.f();
                    DisplayUtils.post(new HideKeyboardTask(this, 0));
                    b();
                    break;
                case 1:
                    // A wrong password shows a toast and returns before closing, so the popup
                    // stays open for another try.
                    if (!TextUtils.equals(psd, inputPassword)) {
                        ToastUtil.show("密码错误");
                        return;
                    }
                    ((MMKV) AppSingleton.getInstance().kv).encode("isTeenage", true);
                    ToastUtil.show("青少年模式开启成功");
                    switchView.setChecked(true);
                    DisplayUtils.post(new HideKeyboardTask(this, 1));
                    b();
                    break;
                case 2:
                    if (!TextUtils.equals(psd, inputPassword)) {
                        ToastUtil.show("密码错误");
                        return;
                    } else {
                        //关闭模式
                        ((MMKV) AppSingleton.getInstance().kv).encode("isTeenage", false);
                        ToastUtil.show("青少年模式关闭成功");
                        switchView.setChecked(false);
                        DisplayUtils.post(new HideKeyboardTask(this, 2));
                        b();
                    }
                    break;
            }
        }
    }
}
