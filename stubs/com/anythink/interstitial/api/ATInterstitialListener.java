package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for the ad SDK's interstitial callbacks. */
public interface ATInterstitialListener {
    /**
     * Only the two load callbacks; the real listener also has show, click and close callbacks.
     */
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);
}
