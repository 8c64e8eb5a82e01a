/*
 * Covers StartActivity from launch. Without the isAgree flag it shows a consent dialog that the
 * back key and outside taps cannot dismiss. The dialog's two AgreementClickSpan links open
 * WebActivity with a title and a linkFlag, and its buttons either finish the activity or store
 * isAgree, initialise the app and open MainActivity after three seconds. With isAgree already
 * stored, the dialog is skipped and the startup requests run: oaid, ad config, the device report,
 * and the version check that can post a block report and set deviceMode. Failed requests must not
 * stop the move to MainActivity.
 */
package com.talvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.widget.TextView;

import com.hfd.common.activity.WebActivity;
import com.hfd.common.net.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import global.AppContextHolder;
import host.AppRun;
import listener.AgreementClickSpan;
import player.AppSingleton;
import prefs.SharedPrefsHelper;

/** Launch: the consent dialog, agreeing or leaving, and the startup requests of later launches. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @Test
    public void firstLaunchShowsTheConsentDialogWhoseLinksOpenTheirPages() {
        StartActivity start = AppRun.launch();
        Dialog dialog = AppRun.latestDialog();
        TextView text = dialog.findViewById(R.id.textview_agreement);
        // The agreement text begins with a greeting, the app name from resources and a full-width
        // comma, so the check follows any change to the app name.
        assertTrue(text.getText().toString().startsWith("欢迎使用" + start.getString(R.string.app_name) + "，"));
        // Back is ignored and outside taps do not cancel, so the user has to choose one of the two
        // buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        Spanned spanned = (Spanned) text.getText();
        AgreementClickSpan[] links = spanned.getSpans(0, spanned.length(), AgreementClickSpan.class);
        assertEquals(2, links.length);
        // The first span opens the user agreement page and the second the privacy policy;
        // getNextStartedActivity returns each started intent and also removes it, so the two reads
        // do not see the same intent.
        links[0].onClick(text);
        Intent user = shadowOf(start).getNextStartedActivity();
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals("UserAgreement", user.getStringExtra("linkFlag"));
        links[1].onClick(text);
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals("PrivacyPolicy", privacy.getStringExtra("linkFlag"));
        // Building WebActivity from the privacy intent shows the title passed in and loads
        // AGREEMENT_URL with the linkFlag and a channel query parameter.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(ApiConfig.AGREEMENT_URL + "?linkFlag=PrivacyPolicy&channel="));
    }

    @Test
    public void cancelLeavesTheApp() {
        StartActivity start = AppRun.launch();
        AppRun.latestDialog().findViewById(R.id.textview_cancel).performClick();
        assertFalse(AppRun.latestDialog().isShowing());
        assertTrue(start.isFinishing());
        // Cancel closes the dialog and finishes the activity without storing consent.
        assertFalse((Boolean) SharedPrefsHelper.get(false, "isAgree"));
    }

    @Test
    public void agreeingInitialisesTheAppAndOpensMainAfterThreeSeconds() throws Exception {
        StartActivity start = AppRun.launch();
        AppRun.latestDialog().findViewById(R.id.button_argeein).performClick();
        assertTrue((Boolean) SharedPrefsHelper.get(false, "isAgree"));
        // Agreeing sets up the kv store and the global app context immediately, before the delayed
        // move to the main screen.
        assertNotNull(AppSingleton.getInstance().kv);
        assertNotNull(AppContextHolder.app);
        assertNull("no ad config yet, so no splash ad is asked for", start.splashAd);
        // At 2900 ms nothing has started yet; the next 100 ms reaches the 3000 ms delay, and the
        // activity finishes and opens MainActivity.
        AppRun.idle(2900);
        assertNull(shadowOf(start).peekNextStartedActivity());
        AppRun.idle(100);
        assertTrue(start.isFinishing());
        assertTrue(AppRun.next(start) instanceof MainActivity);
    }

    @Test
    public void laterLaunchSendsTheStartupRequestsAndOpensMain() throws Exception {
        SharedPrefsHelper.setFlag("isAgree");
        // With developer options on, the device check reports code 4 and sets developerMode to 1.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        StartActivity start = AppRun.launch();
        assertNull(AppRun.latestDialog());
        // The startup chain runs asynchronously; deviceMode being stored marks that the block
        // report has been handled.
        AppRun.waitFor(() -> (Boolean) SharedPrefsHelper.get(false, "deviceMode"));

        assertNotNull(LCAppcation.oaid);
        assertTrue(LCAppcation.instance.adConfigJson.contains("\"adOpen\":1"));
        assertNotNull("the splash ad is asked for (no fill)", start.splashAd);
        assertEquals(1, LCAppcation.developerMode);
        // Each ApiServer.posted entry starts with the request path and a space, then the body; the
        // device report carries the oaid just fetched and the official platform.
        assertTrue(ApiServer.posted.stream().anyMatch(p -> p.startsWith("device/report ")
                && p.contains("\"oaid\":\"" + LCAppcation.oaid + "\"") && p.contains("\"platform\":\"official\"")));
        assertTrue(ApiServer.posted.stream().anyMatch(p -> p.startsWith("device/block ") && p.contains("\"blockType\":[\"4\"]")));
        assertFalse("the block report turns every ad off", LCAppcation.instance.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));
        AppRun.idle(3000);
        assertTrue(AppRun.next(start) instanceof MainActivity);
    }

    @Test
    public void failedStartupRequestsStillReachMain() throws Exception {
        SharedPrefsHelper.setFlag("isAgree");
        // Makes the ad config and version check requests fail; waiting until kv is set shows that
        // startup got past initialisation, and no ad config is stored.
        ApiServer.failing.add("channel/config");
        ApiServer.failing.add("version/check");
        StartActivity start = AppRun.launch();
        AppRun.waitFor(() -> AppSingleton.getInstance().kv != null);
        assertNull(LCAppcation.instance.adConfigJson);
        AppRun.idle(3000);
        assertTrue(AppRun.next(start) instanceof MainActivity);
    }
}
