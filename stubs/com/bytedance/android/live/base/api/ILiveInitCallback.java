// Stand-in for the live-streaming SDK's ILiveInitCallback (not served by any registry): the callback
// that hears how the live plugin's init ended.
package com.bytedance.android.live.base.api;

/**
 * Told once the live plugin's init has finished or failed.
 */
public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String message);
}
