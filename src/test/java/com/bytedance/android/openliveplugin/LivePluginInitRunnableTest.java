/*
 * Runs LivePluginInitRunnable twice and checks three things: it reports init finished to the
 * callback, it stores the application, builder, app id and live-process flag in
 * LiveReflectFacade's static fields, and it adds a stop_applog_on_background entry to the
 * builder's host init extra only while LivePluginHelper.stopAppLogOnEnterBackground is true. The
 * facade fields and the helper flag are static, so the second run overwrites what the first
 * stored. The flag must therefore be set before run is called.
 */
package com.bytedance.android.openliveplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.Map;

import org.junit.Test;

public class LivePluginInitRunnableTest {
    /**
     * Counts finish reports, so the test can check that one run reports success exactly once;
     * failure messages are ignored.
     */
    static final class Callback implements ILiveInitCallback {
        int finished;

        @Override
        public void onLiveInitFinish() {
            finished++;
        }

        @Override
        public void onLiveInitFailed(String message) {
        }
    }

    @Test
    public void runRegistersCallbackAddsExtraOnlyWithFlagAndStartsInit() {
        Application app = new Application();
        ILiveHostContextParam.Builder builder = new ILiveHostContextParam.Builder();
        Callback callback = new Callback();
        LivePluginHelper.stopAppLogOnEnterBackground = false;
        new LivePluginInitRunnable(callback, builder, app, "app-1", true).run();
        assertEquals(1, callback.finished);
        assertTrue(builder.hostInitExtra.isEmpty());
        assertSame(app, LiveReflectFacade.context);
        assertSame(builder, LiveReflectFacade.builder);
        assertEquals("app-1", LiveReflectFacade.appId);
        assertTrue(LiveReflectFacade.runInLiveProcess);

        LivePluginHelper.stopAppLogOnEnterBackground = true;
        // Reuses the same builder, so its extra map is still empty from the first run, and
        // equality with a single-entry map proves this run added exactly one entry; the fresh
        // callback leaves the first count alone.
        new LivePluginInitRunnable(new Callback(), builder, app, "app-2", false).run();
        assertEquals(Map.of("stop_applog_on_background", "1"), builder.hostInitExtra);
        assertEquals("app-2", LiveReflectFacade.appId);
        assertFalse(LiveReflectFacade.runInLiveProcess);
    }
}
