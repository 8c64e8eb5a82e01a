package com.kwad.components.ad;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Logs an ad event: the message and then the ad's details, under the screen's tag. */
public final class c_2 {
    public static void u(ATAdInfo adInfo, StringBuilder message, String tag) {
        message.append(adInfo);
        Log.i(tag, message.toString());
    }
}
