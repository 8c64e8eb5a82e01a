package com.anythink.splashad.api;

/** Stand-in for the ad SDK's splash dismiss data. */
public class ATSplashAdExtraInfo {
}
