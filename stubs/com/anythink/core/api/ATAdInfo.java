package com.anythink.core.api;

/** Stand-in for the ad SDK's ad description; the stand-in SDK fills no ad, so it stays empty. */
public class ATAdInfo {
    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
