package com.anythink.core.api;

/** Stand-in for the ad SDK's revenue listener; the stand-in fills no ad, so nothing calls it. */
public interface ATAdRevenueListener {
}
