package com.anythink.splashad.api;

/** Stand-in for the ad SDK's custom renderer; the stand-in fills no ad, so nothing calls it. */
public interface ATNativeAdCustomRender {
}
