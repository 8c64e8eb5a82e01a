package com.anythink.core.api;

/** Stand-in for the ad SDK's download-confirm data. */
public class ATNetworkConfirmInfo {
}
