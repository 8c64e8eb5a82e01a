/*
 * Drives MainActivity through its bottom tab bar and checks the pager page, the highlight state,
 * ad slot requests, the current-song observer count, the centre cover and the lists on
 * SpecialFragment. setUp enables adOpen and only the tab3 interstitial and native slots, so a tap
 * on the third tab requests both and the other tabs request nothing. The tap debounce is kept in
 * the static MainActivity.lastClickTime, which tests move back to let a tap through. The tabs and
 * the player share state through GlobalViewModelHolder's SharedMusicViewModel, PlaylistHolder, the
 * PlaylistStore preferences and PlayHistory.
 */
package com.talvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.home.HomeFragment;
import com.talvalix.qpmfyy.fragment.wode.SettingsFragment;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import host.AppRun;
import player.MusicPlayer;
import player.PlayHistory;
import player.PlaylistChangedEvent;
import player.PlaylistHolder;
import player.PlaylistStore;
import special.SpecialFragment;

/** The main screen: its four tab pages, their ad slots, the centre cover and the my-lists tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // The config must be in place before main() builds the activity, because tab taps read it
        // to decide which slots to request.
        LCAppcation.instance.adConfigJson = "{\"adOpen\":1,\"ad_interstitial_tab3\":1,\"ad_native_tab3\":1}";
        main = AppRun.main();
    }

    @Test
    public void aTabTapShowsItsPageHighlightsItAndAsksForItsAdSlots() {
        // User swiping is disabled, so only tab taps change the page, and the four pages are fixed
        // in this order.
        assertFalse(main.mBinding.idViewpager.isUserInputEnabled());
        assertEquals(Arrays.asList(HomeFragment.class, app.music.ui.HomeFragment.class, SpecialFragment.class, SettingsFragment.class),
                Arrays.asList(main.fragments.stream().map(Object::getClass).toArray()));

        main.mBinding.include.tabNavigationBottomSpecail.performClick();
        assertEquals(2, main.mBinding.idViewpager.getCurrentItem());
        assertTrue(main.mBinding.include.imgSpecail.isSelected());
        assertFalse(main.mBinding.include.imgRili.isSelected());
        assertEquals(main.getResources().getColor(R.color.item_song_theme), main.mBinding.include.tvSpecail.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.white), main.mBinding.include.tvRili.getCurrentTextColor());
        // The request lists record the placement keys that were asked for: one interstitial and
        // one native request for the third tab.
        assertEquals(List.of("ad_interstitial_tab3"), ATInterstitial.requests);
        assertEquals(List.of("ad_native_tab3"), ATNative.requests);

        // Pretends the previous tap happened 400 ms ago, which is inside the 500 ms window, so the
        // next tap is ignored.
        MainActivity.lastClickTime = System.currentTimeMillis() - 400;
        main.mBinding.include.tabNavigationBottomWode.performClick();
        assertEquals("a second tap within 500 ms is dropped", 2, main.mBinding.idViewpager.getCurrentItem());
        // Moving it back another 101 ms makes the gap 501 ms, just past the window, so this tap
        // goes through.
        MainActivity.lastClickTime -= 101;
        main.mBinding.include.tabNavigationBottomWode.performClick();
        assertEquals(3, main.mBinding.idViewpager.getCurrentItem());
        // The fourth tab's slots are off in the config, so the request list is unchanged.
        assertEquals("slots that the config turns off are not asked for", List.of("ad_interstitial_tab3"), ATInterstitial.requests);
    }

    @Test
    public void goingBackToATabAddsNoSecondSongObserver() throws Exception {
        // Visits the Lilv tab, leaves for Rili and comes back; the observer count on the
        // current-song LiveData must equal the count after the first visit, which shows that
        // returning does not register the page again.
        main.mBinding.include.tabNavigationBottomLilv.performClick();
        AppRun.idle(500);
        int observers = songObservers();
        // Clears the debounce time so that this tap is not dropped.
        MainActivity.lastClickTime = 0;
        main.mBinding.include.tabNavigationBottomRili.performClick();
        AppRun.idle(500);
        MainActivity.lastClickTime = 0;
        main.mBinding.include.tabNavigationBottomLilv.performClick();
        AppRun.idle(500);
        assertEquals(observers, songObservers());
    }

    /**
     * Reads LiveData's private mObservers map by reflection, because the public LiveData API only
     * says whether observers exist, not how many.
     */
    static int songObservers() throws Exception {
        SharedMusicViewModel viewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(viewModel.getCurrentSong())).size();
    }

    @Test
    public void theCentreCoverFollowsTheCurrentSong() {
        SharedMusicViewModel viewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);
        // Glide keeps its request under this view tag, so a different tag object after the song
        // change means a new load was started.
        int tag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        Object before = main.mBinding.imgCenterCover.getTag(tag);
        // Setting the song on the shared view model is enough; no tap is needed for the cover to
        // follow.
        viewModel.setCurrentSong(PlaylistHolder.songs.get(3));
        assertNotNull(main.mBinding.imgCenterCover.getTag(tag));
        assertNotSame("a new cover load", before, main.mBinding.imgCenterCover.getTag(tag));
    }

    @Test
    public void theMusicHomeDrawerIconOpensMyLists() {
        main.mBinding.include.tabNavigationBottomLilv.performClick();
        AppRun.idle(500);
        // The drawer icon on the music home page switches to page 2 and highlights that tab, just
        // as a tap on the tab would.
        main.findViewById(R.id.bar_weishi_bar).performClick();
        assertEquals(2, main.mBinding.idViewpager.getCurrentItem());
        assertTrue(main.mBinding.include.imgSpecail.isSelected());
    }

    @Test
    public void myListsShowTheChosenListAndPlayATappedSong() {
        List<MusicBean.DataBean> songs = PlaylistHolder.songs;
        // Stores two songs in the recommended list before the page opens, so the count reads 2 on
        // first load.
        PlaylistStore.prefs.edit().putString("recommended_list", PlaylistStore.gson.toJson(songs.subList(0, 2))).apply();
        PlayHistory.add(songs.get(5));
        main.mBinding.idViewpager.setCurrentItem(2, false);
        AppRun.idle(100);
        SpecialFragment special = (SpecialFragment) main.fragments.get(2);
        TextView count = main.findViewById(R.id.tv_tjs);
        assertEquals("2首", count.getText().toString());

        // Switching to the playlist view shows 0 until the stored list changes; posting
        // PlaylistChangedEvent makes the page reread the list and show 3.
        special.binding.tvGds.performClick();
        assertEquals("0首", count.getText().toString());
        PlaylistStore.prefs.edit().putString("playlist_list", PlaylistStore.gson.toJson(songs.subList(3, 6))).apply();
        EventBus.getDefault().post(new PlaylistChangedEvent("playlist"));
        assertEquals("3首", count.getText().toString());

        // The history view holds the one song added to PlayHistory; tapping it plays that song at
        // index 5 of PlaylistHolder.songs and starts PlayerActivity.
        special.binding.tvLs.performClick();
        assertEquals(List.of(songs.get(5)), special.songs);
        // Lets the RecyclerView lay out, so position 0 has a view holder to click.
        AppRun.idle(100);
        RecyclerView list = special.binding.rv;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(songs.get(5), MusicPlayer.getInstance().currentSong);
        assertEquals(5, MusicPlayer.getInstance().currentIndex);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}
