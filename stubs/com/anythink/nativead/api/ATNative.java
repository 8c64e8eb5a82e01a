package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad loader: the ad network is not rebuilt, so every request
 * answers "no fill". The placements asked for are listed in requests.
 */
public class ATNative {
    public static final List<String> requests = new ArrayList<>();
    public final String placementId;
    public final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Fails with no fill before returning; the real loader answers only after a network request.
     */
    public void makeAdRequest() {
        requests.add(placementId);
        listener.onNativeAdLoadFail(new AdError("code: 4001, desc: no fill, placement: " + placementId));
    }
}
