package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's interstitial ad: the ad network is not rebuilt, so every load answers
 * "no fill". The placements asked for are listed in requests.
 */
public class ATInterstitial {
    public static final List<String> requests = new ArrayList<>();
    public final String placementId;
    public ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * No fill is reported before load returns; the real SDK answers only after a network request.
     */
    public void load() {
        requests.add(placementId);
        listener.onInterstitialAdLoadFail(new AdError("code: 4001, desc: no fill, placement: " + placementId));
    }

    public void show(Activity activity) {
    }
}
