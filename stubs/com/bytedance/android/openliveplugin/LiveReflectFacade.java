// Stand-in for the live-streaming plugin's LiveReflectFacade (not served by any registry). The live
// plugin is a host program that is not rebuilt here: initLiveInPlugin records its arguments and
// reports a finished init to the callback.
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Starts the live plugin's init; the last call's arguments are kept in the public fields.
 */
public final class LiveReflectFacade {
    public static Application context;
    public static String appId;
    public static ILiveHostContextParam.Builder builder;
    public static boolean runInLiveProcess;

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, ILiveInitCallback callback) {
        LiveReflectFacade.context = context;
        LiveReflectFacade.appId = appId;
        LiveReflectFacade.builder = builder;
        LiveReflectFacade.runInLiveProcess = runInLiveProcess;
        // Always reports a finished init before returning; a real plugin init can end in
        // onLiveInitFailed.
        callback.onLiveInitFinish();
    }
}
