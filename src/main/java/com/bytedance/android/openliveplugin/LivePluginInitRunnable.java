/*
 * Runs the live plugin's initialization when executed. It registers the caller's callback with
 * LivePluginHelper, adds a background applog flag to the shared builder when the helper asks for
 * it, and then passes everything to LiveReflectFacade. The flag is added before that call, so it
 * goes in with the builder.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.Map;

class LivePluginInitRunnable implements Runnable {

    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public LivePluginInitRunnable(final ILiveInitCallback liveInitCallback, final ILiveHostContextParam.Builder builder,
                                  final Application context, final String appId, final boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The caller's callback is not passed to the facade directly; the facade gets the helper's
        // shared LiveInitCallback instance.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            Map<String, String> extraParams = new HashMap<>(1);
            extraParams.put("stop_applog_on_background", "1");
            // Changes the caller's builder in place, so a builder reused after this run still
            // carries the flag.
            builder.addHostInitExtra(extraParams);
        }
        LiveReflectFacade.initLiveInPlugin(context,
                appId, builder,
                runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
