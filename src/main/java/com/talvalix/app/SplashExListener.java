/*
 * Logs the life-cycle events of a splash ad under a tag picked by index: 0 gives
 * SplashAdShow1Activity and every other value gives StartActivity. These events are load, timeout,
 * show, click, dismiss, deep link, download confirmation and no-ad errors. Click, dismiss, show
 * and download events go through AdLog.log with a builder prefixed by the event name. Timeouts,
 * loads, deep links and errors are written directly with Log.i, and no callback does anything but
 * log.
 */
package com.talvalix.app;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ads.AdLog;

public final class SplashExListener implements ATSplashExListener {
    /**
     * Only 0 has its own case, so 1 and every other value, negatives included, log as
     * StartActivity.
     */
    public final int index;

    public SplashExListener(int index) {
        this.index = index;
    }

    /**
     * Click, dismiss and show share one pattern: a builder prefixed by the event name is handed to
     * AdLog.log together with the ad info and the tag.
     */
    @Override
    public final void onAdClick(ATAdInfo adInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdClick---------:");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdClick---------:");
                AdLog.log(adInfo, sb, "StartActivity");
                break;
            }
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdDismiss---------:");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdDismiss---------:");
                AdLog.log(adInfo, sb, "StartActivity");
                break;
            }
        }
    }

    /**
     * Logs only that the timeout happened, since this callback receives no ad info.
     */
    @Override
    public final void onAdLoadTimeout() {
        switch (index) {
            case 0: {
                Log.i("SplashAdShow1Activity", "onAdLoadTimeout---------");
                break;
            }
            default: {
                Log.i("StartActivity", "onAdLoadTimeout---------");
                break;
            }
        }
    }

    /**
     * Written with Log.i rather than AdLog.log because this callback has no ad info, only the
     * isTimeout flag appended as true or false.
     */
    @Override
    public final void onAdLoaded(boolean isTimeout) {
        switch (index) {
            case 0: {
                Log.i("SplashAdShow1Activity", "onAdLoaded---------isTimeout:" + isTimeout);
                break;
            }
            default: {
                Log.i("StartActivity", "onAdLoaded---------isTimeout:" + isTimeout);
                break;
            }
        }
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onAdShow---------:");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onAdShow---------:");
                AdLog.log(adInfo, sb, "StartActivity");
                break;
            }
        }
    }

    /**
     * Unlike the other events that carry ad info, this one joins adInfo.toString() and the
     * isSuccess flag into a single Log.i line instead of using AdLog.log.
     */
    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        switch (index) {
            case 0: {
                Log.i("SplashAdShow1Activity", "onDeeplinkCallback---------：" + adInfo.toString() + " isSuccess = " + isSuccess);
                break;
            }
            default: {
                Log.i("StartActivity", "onDeeplinkCallback---------：" + adInfo.toString() + " isSuccess = " + isSuccess);
                break;
            }
        }
    }

    /**
     * The ad info reaches AdLog.log with the prefix onDownloadConfirm--------- entity = and the
     * tag chosen by index.
     */
    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder("onDownloadConfirm--------- entity = ");
                AdLog.log(adInfo, sb, "SplashAdShow1Activity");
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("onDownloadConfirm--------- entity = ");
                AdLog.log(adInfo, sb, "StartActivity");
                break;
            }
        }
    }

    /**
     * Only the full error text from getFullErrorInfo is logged, because no ad info comes with this
     * event.
     */
    @Override
    public final void onNoAdError(AdError adError) {
        switch (index) {
            case 0: {
                Log.i("SplashAdShow1Activity", "onNoAdError---------:" + adError.getFullErrorInfo());
                break;
            }
            default: {
                Log.i("StartActivity", "onNoAdError---------:" + adError.getFullErrorInfo());
                break;
            }
        }
    }
}
