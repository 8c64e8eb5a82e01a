package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's splash ad: the ad network is not rebuilt, so every load answers
 * "no fill" through the listener and nothing is ever ready or cached.
 */
public class ATSplashAd {
    public final String placementId;
    public ATSplashExListener listener;

    /**
     * context and fetchTimeout are ignored, so onAdLoadTimeout never fires; in the real SDK
     * fetchTimeout bounds how long the load may take.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** No ad is ever shown, so these settings have nothing to act on. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    /** No download or multiple-load events happen without an ad, so these only drop the listener. */
    public void setAdDownloadListener(Object listener) {
    }

    public void setAdMultipleLoadedListener(Object listener) {
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNoAdError(new AdError("code: 4001, desc: no fill, placement: " + placementId));
        }
    }

    public ATAdStatusInfo checkAdStatus() {
        // Always not ready; the real SDK reports ready once a splash ad has loaded.
        return new ATAdStatusInfo(false);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return null;
    }
}
