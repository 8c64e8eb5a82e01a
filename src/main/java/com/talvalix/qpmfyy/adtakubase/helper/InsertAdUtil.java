/*
 * Fragment and static entry points that request an interstitial and show it as soon as it loads;
 * when the slot is disabled nothing is requested.
 */
package com.talvalix.qpmfyy.adtakubase.helper;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.talvalix.app.AdConfigKey;
import com.talvalix.app.LCAppcation;

/** Asks for an interstitial ad of a slot, only where LCAppcation.isAdEnabled says so. */
public final class InsertAdUtil {
    public final Fragment owner;

    public InsertAdUtil(Fragment owner) {
        this.owner = owner;
    }

    public void initInsert(AdConfigKey key) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        load(owner.requireActivity(), key);
    }

    public static void load(Activity activity, AdConfigKey key) {
        if (!LCAppcation.instance.isAdEnabled(key)) {
            return;
        }
        // A new ad object is made on each call, and the listener captures activity, so the ad is
        // shown on the screen that asked for it.
        ATInterstitial ad = new ATInterstitial(activity, key.key);
        ad.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ad.show(activity);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Failures are only logged with the slot key; no retry follows.
                Log.i("InsertAdUtil", key.key + ": " + adError.getFullErrorInfo());
            }
        });
        ad.load();
    }
}
