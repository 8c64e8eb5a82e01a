/*
 * When the OAID arrives, it is stored in the shared LCAppcation.oaid field and three requests are
 * then issued in turn: a channel config request, a version check and a device report. The last two
 * read the stored field back, so the assignment has to stay first. Each request gets its own new
 * callback object.
 */
package com.talvalix.app;

import com.hfd.common.net.ApiConfig;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.HashMap;

public final class OaidListener implements OnGetOaidListener {
    public final StartActivity activity;

    public OaidListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetOaid(String oaid) {
        LCAppcation.oaid = oaid;
        StartActivity a = this.activity;
        HashMap<String, String> param2 = new HashMap<>();
        param2.put("channel", LCAppcation.channel);
        // The channel config request carries only the channel and the app id, not the OAID.
        param2.put("weishiAppId", "YOUR_APP_ID");
        http.HttpRequest.withParams(ApiConfig.CHANNEL_CONFIG_URL, param2).build()
                .execute(new StartActivity.ChannelConfigCallback(a, new player.AppSingleton(2)));

        HashMap<String, String> param = new HashMap<>();
        param.put("channel", LCAppcation.channel);
        param.put("weishiAppId", "YOUR_APP_ID");
        param.put("oaid", LCAppcation.oaid);
        param.put("appName", LCAppcation.appName);
        // Both lastVersion here and version in the device report are sent as the fixed string
        // 1.0.0.
        param.put("lastVersion", "1.0.0");
        http.HttpRequest.withParams(ApiConfig.VERSION_CHECK_URL, param).build()
                .execute(new StartActivity.VersionCheckCallback(a, new player.AppSingleton(2)));

        HashMap<String, String> param3 = new HashMap<>();
        // In the device report the channel value is sent under the key platform.
        param3.put("platform", LCAppcation.channel);
        param3.put("oaid", LCAppcation.oaid);
        param3.put("weishiAppId", "YOUR_APP_ID");
        param3.put("version", "1.0.0");
        // the report is posted as a JSON body
        http.HttpRequest.postString(ApiConfig.DEVICE_REPORT_URL).content(json.JsonUtils.toJson(param3)).build()
                .execute(new StartActivity.DeviceReportCallback(new player.AppSingleton(2)));
    }
}
