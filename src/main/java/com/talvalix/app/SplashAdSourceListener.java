/*
 * Logs each ad-source status event of a splash ad under a log tag chosen by index: 0 gives
 * SplashAdShow1Activity, 1 gives SplashAdShow2Activity and any other value
 * SplashAdShowSingleActivity. Attempt and filled events go through AdLog.log with a builder
 * prefixed by the event name. Failure events write the ad info and the full error text as two
 * Log.i lines. No callback changes any state; the listener only writes logs.
 */
package com.talvalix.app;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import ads.AdLog;

public final class SplashAdSourceListener implements ATAdSourceStatusListener {
    /**
     * Selects the log tag; it is read in every callback and never changes after construction.
     */
    public final int index;

    /**
     * Two instances with different indexes differ only in the tag their log lines carry.
     */
    public SplashAdSourceListener(int index) {
        this.index = index;
    }

    /**
     * Passes a builder prefixed with the callback name, the ad info and the screen tag to AdLog.log,
     * the same way as the other success callbacks.
     */
    @Override
    public final void onAdSourceAttempt(ATAdInfo adInfo) {
        // For example, index 5 matches neither case and logs under SplashAdShowSingleActivity.
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdSourceAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            case 1: {
                StringBuilder sb = new StringBuilder("onAdSourceAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShow2Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdSourceAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShowSingleActivity");
                break;
            }
        }
    }

    /**
     * The tag is chosen as in onAdSourceAttempt; only the prefix passed to AdLog.log differs.
     */
    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            case 1: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShow2Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingAttempt: ");
                AdLog.log(adInfo, sb, "SplashAdShowSingleActivity");
                break;
            }
        }
    }

    /**
     * A failed bid is logged as two separate lines under the chosen tag, one with
     * adInfo.toString() and one with adError.getFullErrorInfo().
     */
    @Override
    public final void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
        switch (index) {
            case 0: {
                // The Info and error prefixes tell the two lines of one failure apart in the log.
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingFail Info: " + adInfo.toString());
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                break;
            }
            case 1: {
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingFail Info: " + adInfo.toString());
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                break;
            }
            default: {
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingFail Info: " + adInfo.toString());
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                break;
            }
        }
    }

    /**
     * Filled bids take the success path: a prefixed builder handed to AdLog.log.
     */
    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo adInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            case 1: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShow2Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdSourceBiddingFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShowSingleActivity");
                break;
            }
        }
    }

    /**
     * Load failures use the same two-line Log.i format as bidding failures, with
     * onAdSourceLoadFail as the prefix.
     */
    @Override
    public final void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
        switch (index) {
            case 0: {
                Log.i("SplashAdShow1Activity", "onAdSourceLoadFail Info: " + adInfo.toString());
                Log.i("SplashAdShow1Activity", "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                break;
            }
            case 1: {
                Log.i("SplashAdShow2Activity", "onAdSourceLoadFail Info: " + adInfo.toString());
                Log.i("SplashAdShow2Activity", "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                break;
            }
            default: {
                Log.i("SplashAdShowSingleActivity", "onAdSourceLoadFail Info: " + adInfo.toString());
                Log.i("SplashAdShowSingleActivity", "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                break;
            }
        }
    }

    /**
     * Uses the same AdLog.log path as the attempt and other filled events, prefixed
     * onAdSourceLoadFilled.
     */
    @Override
    public final void onAdSourceLoadFilled(ATAdInfo adInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdSourceLoadFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            case 1: {
                StringBuilder sb = new StringBuilder("onAdSourceLoadFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShow2Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdSourceLoadFilled: ");
                AdLog.log(adInfo, sb, "SplashAdShowSingleActivity");
                break;
            }
        }
    }
}
