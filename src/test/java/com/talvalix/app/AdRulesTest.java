/*
 * Checks LCAppcation's ad gating, which reads the config JSON on the shared application instance,
 * the adComplaintSubmitted flag and the persisted deviceMode flag. Per the assertions, isAdEnabled
 * needs adOpen 1, the slot's own key at 1, no submitted complaint while ad_complaint_switch is 1,
 * and no deviceMode flag; getSplashAdStatus counts the splash keys set to 1. The block-report test
 * calls StartActivity's version-check callback directly with a built DeviceInfo. It waits until
 * deviceMode is stored, then reads what the test ApiServer received.
 */
package com.talvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.talvalix.qpmfyy.bean.DeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import host.AppRun;
import player.AppSingleton;
import prefs.SharedPrefsHelper;

/** The rules every ad slot and the device block report rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    LCAppcation app;

    @Before
    public void setUp() throws Exception {
        // Starts the test server before reading LCAppcation.instance, so every test in this class
        // works on that one static instance.
        AppRun.startServer();
        app = LCAppcation.instance;
    }

    @Test
    public void isAdEnabledFollowsTheConfigTheComplaintAndTheDeviceFlag() {
        // Before adConfigJson is set, every slot reads as off.
        assertFalse("no config", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        app.adConfigJson = "{\"adOpen\":1,\"ad_complaint_switch\":1,\"ad_native_tab1\":1,\"ad_native_tab2\":0}";
        assertTrue(app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        assertFalse("slot off", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB2));
        assertFalse("slot missing", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB3));
        // The complaint flag turns the slot off only while ad_complaint_switch is 1, as the next
        // config with the switch at 0 shows.
        app.adComplaintSubmitted = true;
        assertFalse("complaint submitted with the complaint switch on", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        app.adConfigJson = "{\"adOpen\":1,\"ad_complaint_switch\":0,\"ad_native_tab1\":1}";
        assertTrue("complaint switch off", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        app.adConfigJson = "{\"adOpen\":0,\"ad_native_tab1\":1}";
        assertFalse("adOpen off", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        app.adConfigJson = "{\"adOpen\":1,\"ad_native_tab1\":1}";
        // The persisted deviceMode flag overrides a config that would otherwise enable the slot.
        SharedPrefsHelper.setFlag("deviceMode");
        assertFalse("blocked device", app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
    }

    @Test
    public void splashAdStatusCountsTheEnabledSplashSlots() {
        app.adConfigJson = "{\"adOpen\":1,\"ad_splash_first\":1,\"ad_splash_second\":1}";
        // Each splash key at 1 adds one to the count: both on gives 2, one of the two gives 1, and
        // neither present gives 0.
        assertEquals(2, app.getSplashAdStatus());
        app.adConfigJson = "{\"adOpen\":1,\"ad_splash_first\":0,\"ad_splash_second\":1}";
        assertEquals(1, app.getSplashAdStatus());
        app.adConfigJson = "{\"adOpen\":1}";
        assertEquals(0, app.getSplashAdStatus());
    }

    @Test
    public void theBlockReportListsEachCodeWhoseSwitchAndCheckBothHold() throws Exception {
        StartActivity start = AppRun.launch();
        Context context = RuntimeEnvironment.getApplication();
        // Sets several device conditions at once (no SIM, developer options on, USB debugging on,
        // agreement timed out), so that the switches in each response decide which of them are
        // reported.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        app.agreementTimedOut = 1;
        StartActivity.VersionCheckCallback versionCheck = new StartActivity.VersionCheckCallback(start, new AppSingleton(2));

        // Only codes whose switch is 1 and whose check holds are listed: developer options are on,
        // but the developer switch is 0, so it is not reported and developerMode stays 0.
        versionCheck.onResponse(switches(1, 0, 1, 1, 1), 0);
        // The report runs off the calling thread; deviceMode being stored marks it as done, and
        // the post count below relies on that.
        AppRun.waitFor(() -> (Boolean) SharedPrefsHelper.get(false, "deviceMode"));
        assertEquals(1, ApiServer.posted.size());
        assertTrue(ApiServer.posted.get(0).contains("\"blockType\":[\"3\",\"5\",\"7\"]"));
        assertEquals(0, LCAppcation.developerMode);

        // With every switch at 0 nothing matches, so after the idle period the list still holds
        // only the first report.
        versionCheck.onResponse(switches(0, 0, 0, 0, 0), 0);
        AppRun.idle(100);
        assertEquals("nothing matched, nothing posted", 1, ApiServer.posted.size());
    }

    /**
     * Builds a successful (code 0) version-check response whose five switches are, in order, SIM,
     * developer, USB, VPN and agreement timeout.
     */
    static DeviceInfo switches(int sim, int developer, int usb, int vpn, int timeout) {
        return new Gson().fromJson(String.format("{\"code\":0,\"data\":{\"haveSimMode\":%d,\"developerMode\":%d,"
                + "\"developerUsbMode\":%d,\"vpnMode\":%d,\"agreementTimeoutMode\":%d}}", sim, developer, usb, vpn, timeout), DeviceInfo.class);
    }
}
