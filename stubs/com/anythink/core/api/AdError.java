package com.anythink.core.api;

/** Stand-in for the ad SDK's error. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getFullErrorInfo() {
        return message;
    }
}
