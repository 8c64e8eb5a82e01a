/*
 * Drives the settings tab of MainActivity and each page it opens under Robolectric, checking what
 * is shown, stored and sent. setUp resets shared static state and starts the local HTTP server
 * through AppRun.startServer, builds MainActivity with its song list loaded, then taps the fourth
 * bottom tab so that SettingsFragment exists. Tests reach views through fields of SettingsFragment
 * and of the activities it starts, and follow each started intent with AppRun.next. Results are
 * read from ShadowToast, from ApiServer.posted and from the MMKV store. The small helpers at the
 * end drive the password dialogs and read intents that go to WebActivity.
 */
package com.talvalix.qpmfyy.fragment.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.hfd.common.activity.WebActivity;
import com.talvalix.app.AdConfigKey;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.MainActivity;
import com.talvalix.app.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import host.AppRun;
import player.AppSingleton;

/** The settings tab and its pages: agreements, feedback, complaints and teenage mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One test reassigns this to a freshly built activity so that it reads the stored teenage flag
     * at creation.
     */
    MainActivity main;
    SettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        // Must run before AppRun.main(), because it empties PlaylistHolder.songs and clears the
        // player, and main() waits for the songs to load again.
        AppRun.startServer();
        main = AppRun.main();
        main.mBinding.include.tabNavigationBottomWode.performClick();
        // Advances the main looper 500 ms so that the pager creates the fourth fragment; index 3
        // below is that fourth item, and the cast fails if another fragment type sits there.
        AppRun.idle(500);
        settings = (SettingsFragment) main.fragments.get(3);
    }

    /**
     * Read on every call rather than cached in a field, because startServer resets AppSingleton's
     * kv between tests.
     */
    MMKV kv() {
        return AppSingleton.getInstance().kv;
    }

    @Test
    public void itShowsTheVersionAndTheStoredTeenageSwitch() throws Exception {
        assertEquals("V1.0.0", settings.versionText.getText().toString());
        assertFalse(settings.teenageSwitch.isChecked());
        // The page already created keeps its switch state, so a new MainActivity is built and
        // jumped straight to item 3 with no animation to read the stored flag.
        kv().encode("isTeenage", true);
        main = AppRun.main();
        main.mBinding.idViewpager.setCurrentItem(3, false);
        AppRun.idle(100);
        // The new activity's settings page is not the one held in `settings`, so the switch is
        // found by id.
        assertTrue(((Switch) main.findViewById(R.id.switcher)).isChecked());
    }

    @Test
    public void theAgreementPagesOpenTheirDocuments() throws Exception {
        settings.agreementLayout.performClick();
        AgreementActivity agreement = AppRun.next(main);
        List<String> flags = new ArrayList<>();
        // Each row starts a web page; the local next() pops one started intent per row, so the
        // list keeps the rows' order.
        for (int row : new int[]{R.id.user_agreement_layout, R.id.privacy_policy_layout, R.id.sdk_list_layout}) {
            agreement.findViewById(row).performClick();
            flags.add(next(agreement).getStringExtra("linkFlag"));
        }
        assertEquals(List.of("UserAgreement", "PrivacyPolicy", "SDKAgreement"), flags);
        // The sharing page opens as a real activity rather than a web intent, and each back button
        // only finishes its own page.
        agreement.findViewById(R.id.sharing_info_layout).performClick();
        SharingInformationActivity sharing = AppRun.next(agreement);
        sharing.findViewById(R.id.back).performClick();
        assertTrue(sharing.isFinishing());
        agreement.findViewById(R.id.back).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void feedbackChecksItsFieldsThenPostsAndCloses() throws Exception {
        settings.feedbackLayout.performClick();
        FeedBackActivity feedback = AppRun.next(main);
        View submit = feedback.findViewById(R.id.submit_btn);
        // The content check comes before the contact check: an empty form gives the content toast,
        // and filling the content then gives the contact toast.
        submit.performClick();
        assertEquals("请先输入反馈内容~", ShadowToast.getTextOfLatestToast());
        feedback.contentInput.setText("切歌有点慢");
        submit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        feedback.contactInput.setText("qq 10001");
        // These statics are copied into the posted body, as the assertion below shows, so they
        // must be set before the tap.
        LCAppcation.oaid = "oaid-1";
        LCAppcation.channel = "official";
        submit.performClick();
        // The request runs off the main thread; waitFor keeps running the looper until the page
        // closes itself after the reply.
        AppRun.waitFor(feedback::isFinishing);
        assertEquals("反馈已提交，感谢您的意见", ShadowToast.getTextOfLatestToast());
        // Index 0 assumes that nothing else was posted since startServer cleared the list; each
        // entry is the path, a space, then the JSON body.
        String posted = ApiServer.posted.get(0);
        assertTrue(posted, posted.startsWith("feedback/submit {") && posted.contains("\"feedbackContent\":\"切歌有点慢\"")
                && posted.contains("\"tel\":\"qq 10001\"") && posted.contains("\"oaid\":\"oaid-1\"")
                && posted.contains("\"channel\":\"official\"") && posted.contains("\"weishiAppId\":\"YOUR_APP_ID\"")
                && !posted.contains("adComplain"));
    }

    @Test
    public void anAdComplaintNeedsAReasonAndTurnsTheAdsOff() throws Exception {
        // Turns on the ad switch, the complaint switch and the ad_native_tab1 slot, so that the
        // check at the end can show that the complaint turns the slot off.
        LCAppcation.instance.adConfigJson = "{\"adOpen\":1,\"ad_complaint_switch\":1,\"ad_native_tab1\":1}";
        settings.complaintLayout.performClick();
        ComplaintActivity complaint = AppRun.next(main);
        complaint.adComplaintLayout.performClick();
        FeedBackActivity feedback = AppRun.next(complaint);
        assertEquals("广告问题反馈", feedback.titleText.getText().toString());
        // The ad-complaint form differs from plain feedback only by its title and the ad-type row
        // shown here.
        assertEquals(View.VISIBLE, feedback.adTypeLayout.getVisibility());
        feedback.contentInput.setText("广告关不掉");
        feedback.contactInput.setText("10086");
        feedback.findViewById(R.id.submit_btn).performClick();
        // With content and contact filled in, a missing ad type is the next check.
        assertEquals("请选择广告问题", ShadowToast.getTextOfLatestToast());

        feedback.adTypeText.performClick();
        Dialog picker = AppRun.latestDialog();
        WheelView wheel = picker.findViewById(R.id.sub_picker);
        // The wheel shows five entries; the child at index 2 is tapped, then selected_text
        // confirms the choice, closes the picker and copies the choice into the row.
        assertEquals(5, wheel.getChildCount());
        wheel.getChildAt(2).performClick();
        picker.findViewById(R.id.selected_text).performClick();
        assertFalse(picker.isShowing());
        assertEquals("广告重复骚扰", feedback.adTypeText.getText().toString());
        feedback.findViewById(R.id.submit_btn).performClick();
        AppRun.waitFor(feedback::isFinishing);
        assertTrue(ApiServer.posted.get(0).contains("\"adComplain\":\"广告重复骚扰\""));
        // A successful ad complaint sets this flag, and from then on isAdEnabled reports the slot
        // turned on at the start as off.
        assertTrue(LCAppcation.instance.adComplaintSubmitted);
        assertFalse(LCAppcation.instance.isAdEnabled(AdConfigKey.AD_NATIVE_TAB1));

        complaint.inducedChargeLayout.performClick();
        InduceChargeActivity induced = AppRun.next(complaint);
        induced.adChargeLayout.performClick();
        // title() takes the second visible text of the started page; each row of the charge page
        // opens its own titled page.
        assertEquals("微信充值投诉", title(AppRun.next(induced)));
        induced.normalChargeLayout.performClick();
        assertEquals("支付宝充值投诉", title(AppRun.next(induced)));
    }

    @Test
    public void theTeenageSwitchSetsAPasswordAndNeedsItToTurnTheModeOnAndOff() {
        Switch teenage = settings.teenageSwitch;
        // With no password stored, the tap only opens the set-password dialog and the switch goes
        // back to off.
        teenage.performClick();
        assertFalse(teenage.isChecked());
        Dialog popup = AppRun.latestDialog();
        assertEquals("开启青少年模式，需要先设置独立密码", text(popup, R.id.tv_tip));
        // Saving the password stores it under teenagePsd, closes this dialog and opens a second
        // one that asks for it again to turn the mode on.
        enter(popup, "2580");
        assertEquals("2580", kv().decodeString("teenagePsd", null));
        assertFalse(popup.isShowing());

        Dialog turnOn = AppRun.latestDialog();
        assertEquals("输入密码后即可开启青少年模式", text(turnOn, R.id.tv_tip));
        // A wrong code toasts, leaves the switch off and keeps the dialog open, so the right code
        // can be entered in the same dialog.
        enter(turnOn, "1111");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(teenage.isChecked());
        assertTrue(turnOn.isShowing());
        enter(turnOn, "2580");
        assertTrue(teenage.isChecked());
        // Both the switch and the stored isTeenage flag change only after the right code.
        assertTrue(kv().decodeBool("isTeenage", false));

        teenage.performClick();
        // Turning off works the same way: the switch stays on until the password dialog accepts
        // the code.
        assertTrue(teenage.isChecked());
        Dialog turnOff = AppRun.latestDialog();
        assertEquals("输入密码后即可关闭青少年模式", text(turnOff, R.id.tv_tip));
        enter(turnOff, "2580");
        assertFalse(teenage.isChecked());
        // Default true here proves that false was actually written.
        assertFalse(kv().decodeBool("isTeenage", true));
    }

    /**
     * Fills the code view of a password dialog and taps its confirm button, tv_bottom.
     */
    static void enter(Dialog popup, String code) {
        ((TextView) popup.findViewById(R.id.verifyCodeView)).setText(code);
        popup.findViewById(R.id.tv_bottom).performClick();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Unlike AppRun.next, it does not build the activity: it pops the next started intent, so
     * successive calls see successive starts, and asserts that it targets WebActivity. If nothing
     * was started, the intent is null and the call throws.
     */
    static Intent next(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Index 1 of the visible texts in layout order; it throws if the page shows fewer than two.
     */
    static String title(android.app.Activity page) {
        return AppRun.texts(page.getWindow().getDecorView()).get(1);
    }
}
