/*
 * Mixin for activities that request native ads; this is cast to Activity, so only activities may
 * implement it.
 */
package com.talvalix.qpmfyy.adtakubase.inter.nativ;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.talvalix.app.AdConfigKey;
import com.talvalix.app.LCAppcation;

/** A screen that shows native ads: asks for a slot's ad only where LCAppcation.isAdEnabled says so. */
public interface IAdNativeView {
    default void initNative(AdConfigKey key) {
        // A disabled slot makes no request at all.
        if (!LCAppcation.instance.isAdEnabled(key)) {
            return;
        }
        // The outcome is only logged with the slot key; this method keeps no reference to the
        // ATNative object.
        new ATNative((Activity) this, key.key, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i("IAdNativeView", key.key + " loaded");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.i("IAdNativeView", key.key + ": " + adError.getFullErrorInfo());
            }
        }).makeAdRequest();
    }
}
