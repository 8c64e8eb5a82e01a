/*
 * Runs the launch screen. It records the app name and channel, then either shows the agreement
 * dialog or, once the user has agreed, asks UMConfigure for the OAID. loadSplashAd initializes the
 * SDKs, sets the agreement flag, loads a splash ad when its status is positive, and always
 * schedules OpenMainTask three seconds later. ChannelConfigCallback stores the ad config and then
 * calls loadSplashAd on every outcome. VersionCheckCallback compares server-enabled device checks
 * with the local device and reports any matches through DeviceModeCallback.
 */
package com.talvalix.app;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.hfd.common.base.BaseActivity;
import com.hfd.common.model.PublicData;
import com.hfd.common.net.ApiConfig;
import com.hfd.common.net.CallbackConverter;
import com.hfd.common.net.GenericsCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.talvalix.qpmfyy.bean.BaseAdBean;
import com.talvalix.qpmfyy.bean.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;

import agreement.AgreementDialog;
import ads.AdLog;
import ads.NativeAdRenderer;
import appinit.AppInitHelper;
import agreement.AgreementDialogHolder;
import http.HttpRequest;
import json.JsonUtils;
import listener.AgreementClickSpan;
import listener.DialogClickListener;
import player.AppSingleton;
import prefs.SharedPrefsHelper;
import revenue.AdRevenueListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StartActivity extends BaseActivity {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Held as a field so onDestroy can detach its listeners. It stays null when the splash status
     * is not positive, which onDestroy checks.
     */
    public ATSplashAd splashAd;

    @Override
    public final int setLayout() {
        return R.layout.x_activity_start;
    }

    @Override
    public final void setView() {
        // Stored in the static LCAppcation.appName before the dialog is built, since the agreement
        // text inserts it three times.
        LCAppcation.appName = getApplicationInfo().loadLabel(LCAppcation.instance.getPackageManager()).toString();

        // 读取渠道号，取不到应用信息时使用默认渠道
        String UMENG_CHANNEL;
        try {
            // Only NameNotFoundException falls back to "Umeng". A manifest without a UMENG_CHANNEL
            // entry gives null from getString rather than the fallback.
            UMENG_CHANNEL = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            UMENG_CHANNEL = "Umeng";
        }
        LCAppcation.channel = UMENG_CHANNEL;

        // isAgree defaults to false, so the dialog shows until that key is set. loadSplashAd calls
        // SharedPrefsHelper.setFlag on the same key.
        boolean isAgree = (boolean) SharedPrefsHelper.get(false, "isAgree");
        if (!isAgree) {
            // 未同意时弹出用户协议与隐私政策对话框
            AgreementDialog agreementDialog = new AgreementDialog();
            agreementDialog.activity = this;
            Dialog dialog_agreement = new Dialog(StartActivity.this);
            agreementDialog.dialog = dialog_agreement;
            Window window = dialog_agreement.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A wrap-content, centred window with a transparent background, so only the
                // inflated layout's own drawing is visible.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
            View view = LayoutInflater.from(StartActivity.this).inflate(R.layout.dialog_agreement, null);
            dialog_agreement.setContentView(view);
            // The dialog cannot be dismissed by back or by an outside touch. The user must press
            // cancel (DialogClickListener code 0) or agree (code 1).
            dialog_agreement.setCancelable(false);
            dialog_agreement.setCanceledOnTouchOutside(false);
            QMUIRoundButton button_argeein = dialog_agreement.findViewById(R.id.button_argeein);
            TextView textview_cancel = dialog_agreement.findViewById(R.id.textview_cancel);
            TextView textview_agreement = dialog_agreement.findViewById(R.id.textview_agreement);
            textview_agreement.setLineSpacing(8, 1);
            // LinkMovementMethod lets the clickable spans appended below receive taps.
            textview_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            textview_agreement.setText("欢迎使用" + LCAppcation.appName + "，我们非常重视您的隐私和个人信息保护。在您使用" + LCAppcation.appName + "前，请认真阅读");
            SpannableString spannableString_privacy = new SpannableString("《用户协议》");
            // The range 0 to 6 covers all six characters of the title, brackets included.
            spannableString_privacy.setSpan(new AgreementClickSpan(agreementDialog, "《用户协议》"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview_agreement.append(spannableString_privacy);
            textview_agreement.append("和");
            SpannableString spannableString_policy = new SpannableString("《隐私政策》");
            spannableString_policy.setSpan(new AgreementClickSpan(agreementDialog, "《隐私政策》"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview_agreement.append(spannableString_policy);
            textview_agreement.append("，其中的条款对应用获取的信息用途进行详细的说明，以便于您了解数据收集于传输的安全性和可靠性。您同意并接受全部条款后，即可使用" + LCAppcation.appName + "的完整功能。");
            textview_cancel.setOnClickListener(new DialogClickListener(agreementDialog, 0));
            button_argeein.setOnClickListener(new DialogClickListener(agreementDialog, 1));
            dialog_agreement.show();
            // The holder links the activity and the AgreementDialog. The AgreementDialog keeps
            // both the Dialog and the holder, and the click listeners and spans reach them through
            // agreementDialog.
            AgreementDialogHolder holder = new AgreementDialogHolder();
            holder.activity = this;
            holder.agreementDialog = agreementDialog;
            agreementDialog.holder = holder;
        } else {
            // After agreement, startup continues in OaidListener, which UMConfigure.getOaid calls
            // back with this activity.
            UMConfigure.getOaid(this, new OaidListener(this));
        }
    }

    // 初始化 SDK 并加载开屏广告，随后延迟执行后续流程
    public static void loadSplashAd(StartActivity activity) {
        // Every outcome of ChannelConfigCallback reaches this method, so startup goes on even when
        // the config request fails.
        AppInitHelper.init(activity.getApplicationContext());
        SharedPrefsHelper.setFlag("isAgree");
        //开屏广告
        if (LCAppcation.instance.getSplashAdStatus() > 0) {
            Configuration mConfiguration = activity.getResources().getConfiguration();
            int ori = mConfiguration.orientation;
            int splashWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int splashHeight = activity.getResources().getDisplayMetrics().heightPixels;

            // Both branches overwrite the initial size. On a 1080x2400 portrait screen the request
            // is 1080x2040 (2400 × 0.85). In landscape, the width is reduced instead.
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                splashWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
                splashHeight = activity.getResources().getDisplayMetrics().heightPixels;
            } else {
                splashWidth = activity.getResources().getDisplayMetrics().widthPixels;
                splashHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.85);
            }
            activity.splashAd = new ATSplashAd(activity, "YOUR_SPLASH_PLACEMENT_ID", new SplashExListener(1), 5000);
            Map<String, Object> mapRequest = new HashMap<>();
            mapRequest.put("key_width", splashWidth);
            mapRequest.put("key_height", splashHeight);
            activity.splashAd.setLocalExtra(mapRequest);
            activity.splashAd.setAdSourceStatusListener(new SplashAdSourceListener(1));
            activity.splashAd.setAdRevenueListener(new AdRevenueListener(14));
            if (activity.splashAd != null) {
                NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(0);
                nativeAdRenderer.context = activity.getApplicationContext();
                activity.splashAd.setNativeAdCustomRender(nativeAdRenderer);
                activity.splashAd.loadAd();
            }
            // The status and cache are read straight after loadAd. These checks only log and do
            // not change the flow.
            if (activity.splashAd.checkAdStatus().isReady() == true) {
                Log.i("StartActivity", "SplashAd is ready to show.");
            } else {
                Log.i("StartActivity", "SplashAd isn't ready to show.");
            }
            List<ATAdInfo> adCaches = activity.splashAd.checkValidAdCaches();
            // A null cache list is logged as size 0 and skipped.
            Log.i("StartActivity", "Valid Cahce size:" + (adCaches == null ? 0 : adCaches.size()));
            if (adCaches != null) {
                for (ATAdInfo adInfo : adCaches) {
                    AdLog.log(adInfo, new StringBuilder("\nCahce detail:"), "StartActivity");
                }
            }
        }
        // OpenMainTask with code 9 runs 3000 ms later, whether or not an ad loaded or was shown.
        new Handler().postDelayed(new OpenMainTask(activity, 9), 3000L);
    }

    @Override
    public final void setData() {
    }

    @Override
    public final void setClick() {

    }

    @Override
    public final void onDestroy() {
        // Listeners are cleared before super.onDestroy, so the ad no longer holds callbacks that
        // point into this activity.
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
            splashAd.setAdMultipleLoadedListener(null);
        }
        super.onDestroy();
    }

    /**
     * Handles the device info response. With code 0 and data, it stores the server's five
     * detection switches in LCAppcation statics, measures the device, and reports which enabled
     * checks matched. Errors are ignored.
     */
    static class VersionCheckCallback extends GenericsCallback<DeviceInfo> {
        public final StartActivity activity;

        public VersionCheckCallback(StartActivity activity, AppSingleton converter) {
            super(converter);
            this.activity = activity;
        }

        @Override
        public void onResponse(DeviceInfo response, int id) {
            if (response.getCode() == 0) {
                DeviceInfo.Data data = response.getData();
                if (data != null) {
                    // 服务端下发的检测开关
                    LCAppcation.haveSimMode = data.getHaveSimMode();
                    LCAppcation.developerMode = data.getDeveloperMode();
                    LCAppcation.developerUsbMode = data.getDeveloperUsbMode();
                    LCAppcation.vpnMode = data.getVpnMode();
                    LCAppcation.agreementTimeoutMode = data.getAgreementTimeoutMode();

                    // 未插 SIM 卡时为 1
                    int simState = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
                    // Only SIM_STATE_ABSENT counts as no SIM. Other states, such as not ready or
                    // locked, give 0.
                    int simAbsent = simState == TelephonyManager.SIM_STATE_ABSENT ? 1 : 0;
                    // Both settings default to 0 when unset. Any value other than 1 becomes 0.
                    int developerMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
                    developerMode = developerMode == 1 ? 1 : 0;
                    int developerUsbMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
                    developerUsbMode = developerUsbMode == 1 ? 1 : 0;
                    int vpnMode = 0;
                    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        // The first network with VPN transport sets vpnMode to 1 and ends the
                        // scan. Networks with null capabilities are skipped.
                        Network[] networks = connectivityManager.getAllNetworks();
                        for (Network network : networks) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                vpnMode = 1;
                                break;
                            }
                        }
                    }
                    // 开关打开且命中时记录拦截类型
                    List<String> mode = new ArrayList<>();
                    if (LCAppcation.haveSimMode == 1 && simAbsent == 1) {
                        mode.add("3");
                    }
                    if (LCAppcation.developerMode == 1 && developerMode == 1) {
                        mode.add("4");
                    }
                    if (LCAppcation.developerUsbMode == 1 && developerUsbMode == 1) {
                        mode.add("5");
                    }
                    if (LCAppcation.vpnMode == 1 && vpnMode == 1) {
                        mode.add("6");
                    }
                    if (LCAppcation.agreementTimeoutMode == 1 && LCAppcation.instance.agreementTimedOut == 1) {
                        mode.add("7");
                    }
                    // The report is sent only when at least one check matched. The JSON body
                    // carries oaid, channel, the app id and the blockType list.
                    if (!mode.isEmpty()) {
                        Map<String, Object> mapRequest = new HashMap<>();
                        mapRequest.put("oaid", LCAppcation.oaid);
                        mapRequest.put("channel", LCAppcation.channel);
                        mapRequest.put("weishiAppId", "YOUR_APP_ID");
                        mapRequest.put("blockType", mode);
                        HttpRequest.postString(ApiConfig.deviceModeUrl)
                                .content(JsonUtils.toJson(mapRequest))
                                .build()
                                .execute(new DeviceModeCallback(new AppSingleton(2)));
                    }

                }
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }
    }

    static class DeviceModeCallback extends GenericsCallback<PublicData> {

        public DeviceModeCallback(CallbackConverter converter) {
            super(converter);
        }

        @Override
        public void onResponse(PublicData response, int id) {
            int code = response.getCode();
            if (code == 0) {
                // Only code 0 sets the "deviceMode" flag. Other codes and errors leave it unset.
                SharedPrefsHelper.setFlag("deviceMode");
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }
    }

    /**
     * On success with data, the ad config is serialized into adConfigJson before loadSplashAd
     * runs, so ad setup sees the new config. A non-zero code, null data and network errors still
     * call loadSplashAd, so the launch never stalls on this request.
     */
    static class ChannelConfigCallback extends GenericsCallback<BaseAdBean> {
        public final StartActivity activity;

        public ChannelConfigCallback(StartActivity activity, AppSingleton converter) {
            super(converter);
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseAdBean response, int id) {
            if (response.getCode() == 0) {
                Object data = response.getData();
                if (data != null) {
                    LCAppcation.instance.adConfigJson = JsonUtils.toJson(data);
                }
                StartActivity.loadSplashAd(activity);
            } else {
                StartActivity.loadSplashAd(activity);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            StartActivity.loadSplashAd(activity);
        }
    }

    /**
     * Ignores both success and error. Whatever the server answers, the launch flow is unaffected.
     */
    static class DeviceReportCallback extends GenericsCallback<PublicData> {

        public DeviceReportCallback(CallbackConverter converter) {
            super(converter);
        }

        @Override
        public void onResponse(PublicData response, int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }
    }
}
