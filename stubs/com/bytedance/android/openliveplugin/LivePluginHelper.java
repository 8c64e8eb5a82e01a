// Stand-in for the live-streaming plugin's LivePluginHelper (not served by any registry): keeps the
// init listeners and the stop-applog-on-background flag, and LiveInitCallback.INSTANCE hands the
// init result on to every added listener.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the live plugin: its init listeners and host settings.
 */
public final class LivePluginHelper {
    public static boolean stopAppLogOnEnterBackground;
    static final List<ILiveInitCallback> initListeners = new ArrayList<>();

    public static void addInitListener(ILiveInitCallback callback) {
        initListeners.add(callback);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    /** The one callback given to the plugin; it tells each added listener. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String message) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(message);
            }
        }
    }
}
