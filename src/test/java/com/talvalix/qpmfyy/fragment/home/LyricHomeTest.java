/*
 * Tests the lyric tab, page 0 of MainActivity. HomeFragment loads the song list from the test
 * server behind a loading dialog into PlaylistHolder and shows one vertical ViewPager2 page per
 * song through LyricSongAdapter. Each page has a lyric view built from the song's lrc text.
 * Changing page plays that page's song through the MusicPlayer singleton unless it is already
 * playing, and every fourth swipe asks for the slide interstitial when the config enables it. The
 * tests also cover the first-visit guide, the failure and empty-list toasts, observer cleanup on
 * destroy, and how lrc text is split into timed lines.
 */
package com.talvalix.qpmfyy.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.anythink.interstitial.api.ATInterstitial;
import com.google.gson.Gson;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.MainActivity;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import appinit.AppInitHelper;
import app.song.adapter.LyricSongAdapter;
import app.song.adapter.LyricSongViewHolder;
import host.AppRun;
import lyric.LrcLine;
import player.AppSingleton;
import player.MusicPlayer;
import player.PlaylistHolder;

/** The lyric tab: the song pages loaded from the server, swiping, the play button and the guide. */
@RunWith(RobolectricTestRunner.class)
public class LyricHomeTest {
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    HomeFragment lyricTab(MainActivity main) {
        // The lyric tab is fragment 0 of the main screen.
        return (HomeFragment) main.fragments.get(0);
    }

    @Test
    public void itLoadsTheSongsAndShowsOnePagePerSongWithItsLyrics() throws Exception {
        MainActivity main = AppRun.main();
        HomeFragment home = lyricTab(main);
        // The dialog field stays set after dismissal, so a non-null field shows the dialog was
        // shown once.
        assertNotNull("the loading dialog was shown", home.loadingDialog);
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(ApiServer.SONGS.length, PlaylistHolder.songs.size());
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, home.viewPager.getOrientation());
        assertEquals(ApiServer.SONGS.length, home.adapter.getItemCount());
        // The first three texts under the root view are the first two fields of ApiServer.SONGS[0]
        // followed by the guide text.
        assertEquals(List.of(ApiServer.SONGS[0][0], ApiServer.SONGS[0][1], "上下滑动切换歌曲，点击任意处关闭"),
                AppRun.texts(home.rootView).subList(0, 3));
        LyricSongViewHolder page = holder(home, 0);
        assertEquals(5, page.lyricView.lines.size());
        assertEquals("风从远方来", page.lyricView.lines.get(1).content);
    }

    @Test
    public void aFailedRequestOrAnEmptyListShowsItsToast() throws Exception {
        // A failed list request gives a toast that starts with the HTTP status.
        ApiServer.failing.add("music/loadMusicList");
        MainActivity main = AppRun.main0();
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
        MusicBean empty = new Gson().fromJson("{\"code\":\"0\",\"data\":[]}", MusicBean.class);
        // Calls the callback directly with an empty data array, so the empty-list toast is tested
        // without changing the server.
        new MusicListCallback(lyricTab(main), new AppSingleton(2)).onResponse(empty, 0);
        assertEquals("暂无歌曲数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipingPlaysThePageSongAndEveryFourthSwipeAsksForTheSlideAd() throws Exception {
        LCAppcation.instance.adConfigJson = "{\"adOpen\":1,\"ad_interstitial_slide\":1}";
        MainActivity main = AppRun.main();
        HomeFragment home = lyricTab(main);
        MusicPlayer player = MusicPlayer.getInstance();
        // Pages 1 to 4 each play their own song and set playingPosition; only the fourth change
        // adds a request for ad_interstitial_slide.
        for (int page = 1; page <= 4; page++) {
            home.viewPager.setCurrentItem(page, false);
            AppRun.idle(100);
            assertEquals(PlaylistHolder.songs.get(page), player.currentSong);
            assertEquals(page, home.adapter.playingPosition);
            assertEquals(page == 4 ? List.of("ad_interstitial_slide") : List.of(), ATInterstitial.requests);
        }
        // Song 6 has already played for 2 s when the pager reaches page 6; a position of 2000 or
        // more shows the page change did not restart it.
        MusicBean.DataBean song = PlaylistHolder.songs.get(6);
        player.play(song.getMusic(), 6, song);
        AppRun.idle(2000);
        home.viewPager.setCurrentItem(6, false);
        AppRun.idle(0);
        assertTrue(player.isPlaying());
        assertTrue("the song already playing goes on", player.mediaPlayer.getCurrentPosition() >= 2000);
    }

    @Test
    public void thePlayButtonPlaysOrPausesItsSongAndTheLyricsFollowThePosition() throws Exception {
        MainActivity main = AppRun.main();
        HomeFragment home = lyricTab(main);
        MusicPlayer player = MusicPlayer.getInstance();
        MusicBean.DataBean other = PlaylistHolder.songs.get(9);
        // Another song is playing first, so the tap on page 0 must switch to song 0 rather than
        // resume song 9.
        player.play(other.getMusic(), 9, other);
        LyricSongViewHolder page = holder(home, 0);
        page.playButton.performClick();
        AppRun.idle(100);
        assertTrue(player.isPlaying());
        assertEquals(PlaylistHolder.songs.get(0), player.currentSong);
        assertEquals(R.drawable.pause, icon(page));
        // After 11 s of playback the position is past [00:10.20], so row 2 is the current row.
        AppRun.idle(11_000);
        assertEquals("[00:10.20] is the current row", 2, page.lyricView.currentRow);
        page.playButton.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, icon(page));
        // Pausing and then playing again resumes at the same position, at least 11000 ms, instead
        // of restarting.
        page.playButton.performClick();
        assertTrue("the same song goes on", player.isPlaying() && player.mediaPlayer.getCurrentPosition() >= 11_000);
    }

    @Test
    public void theGuideShowsOnTheFirstVisitOnlyAndATapHidesIt() throws Exception {
        // The first main screen shows the guide; a tap hides both the image and the text, and a
        // second main screen skips the guide, so the seen state persists across instances.
        HomeFragment first = lyricTab(AppRun.main());
        assertEquals(View.VISIBLE, first.guideImage.getVisibility());
        first.guideImage.performClick();
        assertEquals(View.GONE, first.guideImage.getVisibility());
        assertEquals(View.GONE, first.guideText.getVisibility());
        HomeFragment later = lyricTab(AppRun.main());
        assertEquals(View.GONE, later.guideImage.getVisibility());
    }

    @Test
    public void closingTheMainScreenLetsGoOfThePagesObservers() throws Exception {
        // Initialises the app by hand and builds the activity through a controller instead of
        // AppRun.main, so the test can drive it to destroy.
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.waitFor(() -> !PlaylistHolder.songs.isEmpty());
        HomeFragment home = lyricTab(screen.get());
        assertNotNull(holder(home, 0));
        assertTrue(home.musicViewModel.getIsPlaying().hasObservers());
        // After destroy, the isPlaying LiveData must have no observers left from the pages.
        screen.pause().stop().destroy();
        assertFalse(home.musicViewModel.getIsPlaying().hasObservers());
    }

    @Test
    public void lrcParsingTakesEveryTagItsFractionAndDropsLinesWithoutText() throws Exception {
        // Traced: [00:02.00] gives 2000, and the rest of that line, [00:03.5]x included, stays as
        // text, because [00:03.5] is not taken as a tag; [00:03.50] starts a new line at 3500 with
        // 乙, and the \r is not kept; [01:02.345] is 62000 plus 345, giving 62345; [00:09.00] with
        // no text and the untagged line give no row; of the two leading tags only 7250 produces a
        // row; rows come out ordered by time.
        MusicBean.DataBean song = new Gson().fromJson("{\"title\":\"t\",\"singer\":\"s\",\"lrc\":\""
                + "[00:02.00]甲[00:03.5]x[00:03.50]乙\\r\\n[01:02.345]三位\\n[00:09.00]\\n[00:01.50][00:07.25]叠\\n无标签\"}",
                MusicBean.DataBean.class);
        AppRun.main();
        LyricSongAdapter adapter = new LyricSongAdapter(LCAppcation.instance, List.of(song));
        LyricSongViewHolder holder = (LyricSongViewHolder) adapter.onCreateViewHolder(new FrameLayout(LCAppcation.instance), 0);
        adapter.onBindViewHolder(holder, 0);
        List<String> rows = new ArrayList<>();
        // Writes each row as the time in milliseconds, a space, then the text.
        for (LrcLine line : holder.lyricView.lines) {
            rows.add(line.time + " " + line.content);
        }
        assertEquals(List.of("2000 甲[00:03.5]x", "3500 乙", "7250 叠", "62345 三位"), rows);
    }

    static int icon(LyricSongViewHolder page) {
        return shadowOf(page.playButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * Idles first so ViewPager2 has laid out its pages; its first child is the RecyclerView that
     * holds them.
     */
    static LyricSongViewHolder holder(HomeFragment home, int position) {
        AppRun.idle(0);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) home.viewPager.getChildAt(0);
        return (LyricSongViewHolder) pages.findViewHolderForAdapterPosition(position);
    }
}
