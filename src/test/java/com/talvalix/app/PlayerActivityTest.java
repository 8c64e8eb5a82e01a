/*
 * Tests PlayerActivity on top of the MusicPlayer singleton and its view model. setUp opens the
 * player on song 4 after making it current and starting it, then registers the test with EventBus
 * to record PlaylistChangedEvent types. The screen reads its title, singer, times, seek bar and
 * cover from the view model and the player. Its buttons drive play and pause, next and previous
 * with wrap-around, loop mode, seeking, the PlaylistStore lists, the history sheet and closing.
 * tearDown unregisters, so a finished test instance receives no later events.
 */
package com.talvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.talvalix.qpmfyy.bean.MusicBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.AppRun;
import player.MusicPlayer;
import player.PlayHistory;
import player.PlaylistChangedEvent;
import player.PlaylistHolder;
import player.PlaylistStore;

/** The player screen, opened after a song is chosen, and the player rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    List<MusicBean.DataBean> songs;
    MusicPlayer musicPlayer;
    PlayerActivity player;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // Builds the main screen first, so PlaylistHolder.songs is loaded from the test server
        // before the songs are read.
        AppRun.main();
        songs = PlaylistHolder.songs;
        musicPlayer = MusicPlayer.getInstance();
        player = open(songs.get(4));
        // Registered only after the player is open, so the events list reflects only what each
        // test does afterwards.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlaylistChanged(PlaylistChangedEvent event) {
        events.add(event.type);
    }

    /** As the app's song lists do: the song becomes current and plays, then the player opens. */
    PlayerActivity open(MusicBean.DataBean song) {
        // The song is made current and playing before play and before the activity is built, so
        // the screen finds a current, playing song when it binds.
        musicPlayer.viewModel.setCurrentSong(song);
        musicPlayer.viewModel.setPlaying(true);
        musicPlayer.play(song.getMusic(), songs.indexOf(song), song);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        // Advancing one second of looper time is what makes the first test see a start time of
        // 00:01 and seek bar progress of 1000.
        AppRun.idle(1000);
        return activity;
    }

    @Test
    public void itShowsTheCurrentSongAndFollowsTheViewModel() {
        assertEquals(songs.get(4).getTitle(), player.mBinding.tvTitle.getText().toString());
        assertEquals(songs.get(4).getSinger(), player.mBinding.tvName.getText().toString());
        assertEquals("00:30", player.mBinding.tvEndTime.getText().toString());
        assertEquals("00:01", player.mBinding.tvStartTime.getText().toString());
        // The seek bar counts milliseconds, so one second in gives progress 1000 while the label
        // reads 00:01.
        assertEquals(1000, player.mBinding.seekbar.getProgress());
        assertNotNull(player.mBinding.ivCoverLarge.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The title follows later view model changes without the screen being reopened.
        musicPlayer.viewModel.setCurrentSong(songs.get(7));
        assertEquals(songs.get(7).getTitle(), player.mBinding.tvTitle.getText().toString());
    }

    @Test
    public void playPauseNextPreviousAndLoopMode() {
        // Pausing shows the zt icon and resuming shows play; icons are compared by the resource id
        // they were created from.
        player.mBinding.btnPlayPause.performClick();
        assertFalse(musicPlayer.isPlaying());
        assertEquals(R.drawable.zt, icon(player.mBinding.btnPlayPause));
        player.mBinding.btnPlayPause.performClick();
        assertTrue(musicPlayer.isPlaying());
        assertEquals(R.drawable.play, icon(player.mBinding.btnPlayPause));

        player.mBinding.btnNext.performClick();
        assertEquals(songs.get(5), musicPlayer.currentSong);
        assertEquals(songs.get(5).getTitle(), player.mBinding.tvTitle.getText().toString());
        // Two steps back from song 5 land on song 3.
        player.mBinding.btnPrev.performClick();
        player.mBinding.btnPrev.performClick();
        assertEquals(songs.get(3), musicPlayer.currentSong);

        // Each tap toggles loop mode and switches between the playmoudle and playmoudle0 icons.
        player.mBinding.ivXh.performClick();
        assertTrue(musicPlayer.loopMode);
        assertEquals(R.drawable.playmoudle, icon(player.mBinding.ivXh));
        player.mBinding.ivXh.performClick();
        assertEquals(R.drawable.playmoudle0, icon(player.mBinding.ivXh));
    }

    @Test
    public void nextAndPreviousWrapAroundAndASongsEndRepeatsItOnlyInLoopMode() {
        // Starts the last song, so next wraps to index 0 and previous from index 0 wraps back to
        // the last song.
        musicPlayer.play(songs.get(songs.size() - 1).getMusic(), songs.size() - 1, songs.get(songs.size() - 1));
        player.mBinding.btnNext.performClick();
        assertEquals(songs.get(0), musicPlayer.currentSong);
        player.mBinding.btnPrev.performClick();
        assertEquals(songs.get(songs.size() - 1), musicPlayer.currentSong);

        // Lets playback run before the completion listener is fired by hand.
        AppRun.idle(500);
        musicPlayer.loopMode = true;
        // In loop mode, a song's end replays the same song; with loop mode off, the end moves to
        // the next song, which from the last song is index 0, and the screen title follows.
        shadowOf(musicPlayer.mediaPlayer).invokeCompletionListener();
        assertEquals(songs.get(songs.size() - 1), musicPlayer.currentSong);
        assertTrue(musicPlayer.isPlaying());
        musicPlayer.loopMode = false;
        shadowOf(musicPlayer.mediaPlayer).invokeCompletionListener();
        assertEquals(songs.get(0), musicPlayer.currentSong);
        assertEquals(songs.get(0).getTitle(), player.mBinding.tvTitle.getText().toString());
    }

    @Test
    public void draggingTheSeekBarMovesPlaybackAndTheTimesKeepUp() {
        SeekBar seekbar = player.mBinding.seekbar;
        // Calls the listener directly in the order a real drag produces: start tracking, a
        // progress change with fromUser true, then stop tracking.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekbar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekbar);
        seekbar.setProgress(15_000);
        drag.onProgressChanged(seekbar, 15_000, true);
        // While dragging, the start time follows the thumb: 15000 ms reads 00:15 before playback
        // has moved.
        assertEquals("00:15", player.mBinding.tvStartTime.getText().toString());
        // The seek happens on release, so the player position is 15000 only after the stop call
        // and an idle.
        drag.onStopTrackingTouch(seekbar);
        AppRun.idle(0);
        assertEquals(15_000, musicPlayer.mediaPlayer.getCurrentPosition());
        // After 2.3 s more of playback, the periodic update shows 00:17 and the bar at 17000 or
        // more: 15 s plus the two whole seconds that passed.
        AppRun.idle(2300);
        assertEquals("00:17", player.mBinding.tvStartTime.getText().toString());
        assertTrue(seekbar.getProgress() >= 17_000);
    }

    @Test
    public void recommendAndPlaylistButtonsToggleTheStoredLists() {
        // The first tap adds song 4 to recommended_list, shows the added toast, switches to the
        // xihuan icon and recolours the label with music_bg.
        player.mBinding.ivTj.performClick();
        assertEquals("\ud83c\udfb5 已推荐此歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.xihuan, icon(player.mBinding.ivTj));
        assertEquals(player.getResources().getColor(R.color.music_bg), player.mBinding.tvTj.getCurrentTextColor());
        List<MusicBean.DataBean> stored = PlaylistStore.gson.fromJson(PlaylistStore.prefs.getString("recommended_list", null),
                new TypeToken<List<MusicBean.DataBean>>() { }.getType());
        // The stored copy read back through Gson is a new object, so contains passes only through
        // DataBean equality, not identity.
        assertTrue("the stored song is the same song as the server's", stored.contains(songs.get(4)));
        player.mBinding.ivGd.performClick();
        assertEquals("已加入我的歌单", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.playlist, icon(player.mBinding.ivGd));

        // A second tap removes the song again and restores likebefore, while the playlist entry
        // stays; each change posts one event, which gives recommended, playlist, recommended.
        player.mBinding.ivTj.performClick();
        assertEquals("已取消推荐", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.likebefore, icon(player.mBinding.ivTj));
        assertTrue(PlaylistStore.getRecommendedList().isEmpty());
        assertEquals(List.of(songs.get(4)), PlaylistStore.getPlaylist());
        assertEquals(List.of("recommended", "playlist", "recommended"), events);
    }

    @Test
    public void theListButtonShowsThePlayHistory() {
        // With song 9 made current after song 4, the sheet lists two rows; row 1 is song 4, and
        // tapping it plays that song and dismisses the sheet.
        musicPlayer.viewModel.setCurrentSong(songs.get(9));
        player.mBinding.ivLs.performClick();
        Dialog sheet = AppRun.latestDialog();
        AppRun.idle(100);
        RecyclerView rows = sheet.findViewById(R.id.recycler_view_history);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(songs.get(4), musicPlayer.currentSong);
        assertFalse(sheet.isShowing());

        player.mBinding.ivLs.performClick();
        // Clearing empties PlayHistory and closes the sheet; with no history, the next tap only
        // shows a toast and opens no dialog, so the latest dialog is still the old one.
        AppRun.latestDialog().findViewById(R.id.btn_clear_history).performClick();
        assertTrue(PlayHistory.songs.isEmpty());
        assertFalse(AppRun.latestDialog().isShowing());
        Dialog last = AppRun.latestDialog();
        player.mBinding.ivLs.performClick();
        assertEquals("暂无播放历史", ShadowToast.getTextOfLatestToast());
        assertEquals(last, AppRun.latestDialog());
    }

    @Test
    public void theCloseButtonClosesTheScreen() {
        player.mBinding.ivGb.performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * Returns the drawable resource id that Robolectric recorded when the icon was loaded, so
     * tests compare ids instead of drawables.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
