/*
 * Holds process-wide state as static fields and decides from a JSON ad configuration string
 * whether each ad slot may show. isAdEnabled checks its conditions in a fixed order, and
 * getSplashAdStatus combines two splash slots into one count. adConfigJson starts null, so every
 * slot reads as off until some caller stores a configuration in it. At startup onCreate runs the
 * base setup and registers an ActivityTracker. It then publishes the instance through appContext
 * and gives PlaylistStore its preferences file.
 */
package com.talvalix.app;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.lifecycle.ActivityTracker;
import org.json.JSONException;
import org.json.JSONObject;

import player.PlaylistStore;
import prefs.SharedPrefsHelper;

public class LCAppcation  extends Application {
    public Activity currentActivity;
    public static LCAppcation appContext;
    public static LCAppcation instance;
    public static String appName;
    public static String channel;
    public static String oaid;
    public static int adState;
    public static int haveSimMode;
    public static int developerMode;
    public static int developerUsbMode;
    public static int vpnMode;
    public static int agreementTimeoutMode;
    public int agreementTimedOut;

    public String adConfigJson;
    public int adShownCount = 0;

    public static String  extraInfo="";
    public static int splashLimit = 4;
    public static int sessionCount = 0;
    public static int launchCount = 0;
    public static int clickCount = 0;
    public static int errorCount = 0;
    public static int retryCount = 0;
    public static String analyticsChannel = "Umeng";

    public boolean adComplaintSubmitted = false;
    public static String tag;
    /**
     * Reads ad_complaint_switch from the config, so a value of 1 means on; a missing key or
     * unparsable JSON prints the trace and counts as off.
     */
    public final boolean isAdComplaintEnabled() {
        try {
            JSONObject config = new JSONObject(adConfigJson);
            return config.getInt("ad_complaint_switch") == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    public final boolean isAdEnabled(AdConfigKey adConfigKey) {
        // A stored deviceMode of true turns off every slot before the configuration is even
        // parsed.
        boolean deviceMode = (Boolean) SharedPrefsHelper.get(false, "deviceMode");
        if (deviceMode) {
            return false;
        }

        // Both the null and the empty configuration are rejected here, before any JSONObject is
        // built from it.
        if (TextUtils.isEmpty(adConfigJson)) {
            return false;
        }

        // With the complaint switch on, every ad slot turns off once an ad complaint has been submitted.
        if (isAdComplaintEnabled() && adComplaintSubmitted) {
            return false;
        }

        try {
            JSONObject config = new JSONObject(adConfigJson);
            // adOpen acts as a master switch: anything but exactly 1, or a missing key, turns off
            // every slot whatever its own flag says.
            if (config.getInt("adOpen") != 1) {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (TextUtils.isEmpty(adConfigJson)) {
            return false;
        }

        try {
            JSONObject config = new JSONObject(adConfigJson);
            // Each AdConfigKey carries its JSON field name in key, and the slot is on only when
            // that field equals 1.
            return config.getInt(adConfigKey.key) == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Counts the enabled splash slots, for example first on and second off gives 1, both on gives
     * 2, neither gives 0.
     */
    public final int getSplashAdStatus() {
        boolean isFirstAdEnabled  =isAdEnabled(AdConfigKey.AD_SPLASH_FIRST);
        boolean isSecondAdEnabled = isAdEnabled(AdConfigKey.AD_SPLASH_SECOND);

        if (isFirstAdEnabled  && isSecondAdEnabled ) {
            return 2;
        } else if (!isFirstAdEnabled  && !isSecondAdEnabled ) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final void onCreate() {
        // super.onCreate runs inside initApplication, so the base setup, instance and lifecycle
        // callbacks are in place before appContext is assigned.
        initApplication();
        appContext = this;
        // Hands PlaylistStore, through its static field, the private "song_list_storage"
        // preferences file.
        PlaylistStore.prefs = getSharedPreferences("song_list_storage", MODE_PRIVATE);
    }

    public final void initApplication() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker(this, 0));
    }

}
