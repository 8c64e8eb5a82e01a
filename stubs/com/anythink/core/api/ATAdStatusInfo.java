package com.anythink.core.api;

/** Stand-in for the ad SDK's load status. */
public class ATAdStatusInfo {
    public final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
