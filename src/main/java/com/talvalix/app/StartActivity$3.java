package com.talvalix.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.hfd.common.net.ApiConfig;
import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.DeviceInfo;

import http.HttpRequest;
import json.JsonUtils;
import player.AppSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Device-info response. It copies the server switches into LCAppcation, checks the device locally
 * and reports which enabled checks matched.
 */
class StartActivity$3 extends GenericsCallback<DeviceInfo> {
    public final StartActivity activity;

    public StartActivity$3(StartActivity activity, AppSingleton converter) {
        super(converter);
        this.activity = activity;
    }

    @Override
    public void onResponse(DeviceInfo response, int id) {
        // A non-zero code or null data leaves the earlier switch values in place and sends
        // nothing.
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
                // Every local check is reduced to 0 or 1 so it can be paired with a server switch
                // equal to 1.
                int simAbsent = simState == TelephonyManager.SIM_STATE_ABSENT ? 1 : 0;
                // A setting that is missing reads as 0.
                int developerMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
                developerMode = developerMode == 1 ? 1 : 0;
                int developerUsbMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
                developerUsbMode = developerUsbMode == 1 ? 1 : 0;
                int vpnMode = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // Any network with VPN transport sets the flag; the scan stops at the first
                    // match.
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
                // Codes: 3 no SIM, 4 developer options, 5 USB debugging, 6 VPN, 7 agreement
                // timeout. A code is added only when both its switch and its check are 1.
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
                // Nothing is posted when no code matched.
                if (!mode.isEmpty()) {
                    Map<String, Object> mapRequest = new HashMap<>();
                    mapRequest.put("oaid", LCAppcation.oaid);
                    mapRequest.put("channel", LCAppcation.channel);
                    mapRequest.put("weishiAppId", "YOUR_APP_ID");
                    // blockType is the list of matched codes; for example, no SIM plus an active
                    // VPN gives ["3","6"].
                    mapRequest.put("blockType", mode);
                    JsonUtils.toJson(mapRequest);
                    HttpRequest.postString(ApiConfig.deviceModeUrl)
                            .content(JsonUtils.toJson(mapRequest))
                            .build()
                            .execute(new StartActivity$4(new AppSingleton(2)));
                }

            }
        }
    }

    /**
     * Errors are ignored, and the switches keep their earlier values.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
