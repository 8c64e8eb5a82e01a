/*
 * Walks the whole app in one JUnit method in the order a person would: consent, the lyrics tab,
 * the music tab with player, search and list pages, the lists tab, then settings with feedback,
 * complaints and teenage mode. State carries from step to step: agreeing at the start makes the
 * later StartActivity skip its dialog, and the song list must be loaded before the lyrics are
 * read. Each step starts a screen through AppRun.next, lets the looper run, then prints its
 * visible texts with show. Tab taps go through tab(), which waits in real time so that the app
 * accepts each tap.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hw.lrcviewlib.LrcView;
import com.talvalix.app.MainActivity;
import com.talvalix.app.PlayerActivity;
import com.talvalix.app.R;
import com.talvalix.app.StartActivity;
import com.talvalix.qpmfyy.fragment.lilv.MusicListActivity;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;
import com.talvalix.qpmfyy.fragment.wode.AgreementActivity;
import com.talvalix.qpmfyy.fragment.wode.ComplaintActivity;
import com.talvalix.qpmfyy.fragment.wode.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import lyric.LrcLine;
import player.MusicPlayer;
import player.PlaylistHolder;

/**
 * The start command's program (not a test: surefire leaves it out unless -Dtest=AppHost): runs
 * the app under Robolectric from its launcher activity against the API server stand-in, goes
 * through its screens as a person would and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        // Resets static state and registers the songs' audio with the shadow player before
        // anything tries to play.
        AppRun.startServer();
        StartActivity start = AppRun.launch();
        Dialog consent = AppRun.latestDialog();
        show("StartActivity: consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(R.id.button_argeein).performClick();
        // Advances the looper 3 s so that work StartActivity posted after the tap can run before
        // next() reads the intent it started.
        AppRun.idle(3000);
        MainActivity main = AppRun.next(start);
        // The song list arrives from the server in the background; the lyric pages are empty until
        // then.
        AppRun.waitFor(() -> !PlaylistHolder.songs.isEmpty());
        show("MainActivity, tab 1 (lyrics)", main);
        main.findViewById(R.id.guide).performClick();
        ViewPager2 lyricPager = main.findViewById(R.id.viewPagerLyrics);
        // Moves the lyric pager as a swipe would, without animation; the second of idle then lets
        // playback follow before playing() is printed.
        lyricPager.setCurrentItem(1, false);
        AppRun.idle(1000);
        show("lyric page 2 after a swipe; playing " + playing(), main);
        System.out.println("   lyrics: " + lyrics(main));

        tab(main, R.id.tab_navigation_bottom_lilv);
        show("MainActivity, tab 2 (music home)", main);
        RecyclerView grid = main.findViewById(R.id.card01_ItemRecycl);
        // The view holder is null unless the grid has been laid out, which tab()'s idle provides;
        // the first card opens PlayerActivity.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayerActivity player = AppRun.next(main);
        AppRun.idle(1500);
        show("PlayerActivity", player);
        player.findViewById(R.id.btn_next).performClick();
        AppRun.idle(1500);
        show("PlayerActivity after next", player);
        player.findViewById(R.id.iv_tj).performClick();
        player.findViewById(R.id.iv_gd).performClick();
        // Only the latest toast is kept, so this prints what the second of the two taps showed.
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.iv_ls).performClick();
        AppRun.idle(100);
        show("play history sheet", AppRun.latestDialog().getWindow().getDecorView());
        // The history sheet is closed before going on, so that it does not stay over the player.
        AppRun.latestDialog().dismiss();
        player.findViewById(R.id.iv_gb).performClick();

        main.findViewById(R.id.bar_weishi_search).performClick();
        SearchActivity search = AppRun.next(main);
        AppRun.idle(500);
        show("SearchActivity", search);
        ((EditText) search.findViewById(R.id.et_search)).setText("anna");
        AppRun.idle(500);
        show("SearchActivity, typed \"anna\"", search.findViewById(R.id.rv_result));
        search.findViewById(R.id.tv_cancel).performClick();

        main.findViewById(R.id.weishi02Layout).performClick();
        MusicListActivity list = AppRun.next(main);
        AppRun.idle(500);
        show("MusicListActivity", list);

        tab(main, R.id.tab_navigation_bottom_specail);
        show("MainActivity, tab 3 (my lists: recommended)", main);
        main.findViewById(R.id.tv_ls).performClick();
        AppRun.idle(100);
        show("my lists: history", main.findViewById(R.id.rv));

        tab(main, R.id.tab_navigation_bottom_wode);
        show("MainActivity, tab 4 (settings)", main);
        main.findViewById(R.id.line_ysgl).performClick();
        AgreementActivity agreement = AppRun.next(main);
        show("AgreementActivity", agreement);
        agreement.findViewById(R.id.back).performClick();
        main.findViewById(R.id.line_yjfk).performClick();
        FeedBackActivity feedback = AppRun.next(main);
        show("FeedBackActivity", feedback);
        ((TextView) feedback.findViewById(R.id.content_input)).setText("歌词偶尔不同步");
        ((TextView) feedback.findViewById(R.id.contact_input)).setText("13800000000");
        feedback.findViewById(R.id.submit_btn).performClick();
        AppRun.waitFor(feedback::isFinishing);
        // The last entry is printed because earlier steps may have posted too.
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast() + "; server kept: " + ApiServer.posted.get(ApiServer.posted.size() - 1));
        main.findViewById(R.id.line_txtk).performClick();
        ComplaintActivity complaint = AppRun.next(main);
        show("ComplaintActivity", complaint);
        // With no password stored, the switch opens the set-password popup rather than changing.
        main.findViewById(R.id.switcher).performClick();
        show("teenage mode popup", AppRun.latestDialog().getWindow().getDecorView());

        // A second launch in the same run, after consent was given: it finishes on its own, and
        // next() builds whatever it started.
        StartActivity again = AppRun.launch();
        AppRun.waitFor(() -> again.isFinishing());
        AppRun.idle(3000);
        System.out.println("== later launch: no consent dialog; requests sent, then " + AppRun.next(again).getClass().getSimpleName());
    }

    /** A tab tap; taps less than 500 ms apart (real time) are dropped by the app. */
    static void tab(MainActivity main, int id) throws InterruptedException {
        // 600 ms clears the app's 500 ms window with a margin; startServer sets
        // MainActivity.lastClickTime to 0 so the first tap is never dropped.
        Thread.sleep(600);
        main.findViewById(id).performClick();
        AppRun.idle(600);
    }

    static String playing() {
        MusicPlayer player = MusicPlayer.getInstance();
        // Throws if no song is current yet.
        return player.currentSong.getTitle() + (player.isPlaying() ? " (playing)" : " (paused)");
    }

    static List<String> lyrics(Activity activity) {
        List<String> out = new ArrayList<>();
        // Child 0 of a ViewPager2 is its inner RecyclerView, so only pages bound at the moment are
        // read, not one per song; each line prints as its time tag followed by its text.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.viewPagerLyrics)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            LrcView view = pages.getChildAt(i).findViewById(R.id.lrcView);
            for (LrcLine line : view.lines) {
                out.add(line.timeTag + line.content);
            }
        }
        return out;
    }

    static void show(String title, Activity activity) {
        show(title, activity.getWindow().getDecorView());
    }

    static void show(String title, View view) {
        System.out.println("== " + title);
        // One line per screen: the visible texts in layout order, joined by " | ".
        System.out.println("   " + String.join(" | ", AppRun.texts(view)));
    }
}
