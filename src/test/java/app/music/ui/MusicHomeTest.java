/*
 * Runs the main activity against the test server, opens the music home tab and checks what each
 * section shows and what a tap plays. Section contents are slices of PlaylistHolder.songs, so
 * expected songs are named by index: the recommended row holds songs 5 to 10 and the hot row 8 to
 * 13, which turns a tapped position into a song index. A tap should set MusicPlayer's current song
 * and start PlayerActivity.
 */
package app.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalix.app.MainActivity;
import com.talvalix.app.PlayerActivity;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.lilv.MusicListActivity;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import host.AppRun;
import player.MusicPlayer;
import player.PlaylistHolder;

/** The music home tab, the search screen and the song-list screen. */
@RunWith(RobolectricTestRunner.class)
public class MusicHomeTest {
    MainActivity main;
    HomeFragment home;
    List<MusicBean.DataBean> songs;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the main activity starts loading.
        AppRun.startServer();
        main = AppRun.main();
        // Tapping the bottom tab shows the home; the idle lets the switch and its loading finish
        // before fragments is read.
        main.mBinding.include.tabNavigationBottomLilv.performClick();
        AppRun.idle(500);
        home = (HomeFragment) main.fragments.get(1);
        // The same list the screens play from, read after loading.
        songs = PlaylistHolder.songs;
    }

    @Test
    public void theHomeShowsItsSectionsAndASongTapPlaysItInThePlayer() throws Exception {
        // Accepts any of the three greetings, since the one shown can vary between runs.
        assertTrue(List.of("HI,早上好", "HI,下午好", "HI,晚上好").contains(home.greetingText.getText().toString()));
        // Glide's custom view target stores itself under this tag id, so a non-null tag shows a
        // load was bound to the background view.
        assertNotNull(home.backgroundImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // subList's end is exclusive: 5 to 11 is songs 5 through 10.
        assertEquals(songs.subList(5, 11), home.recommendSongs);
        assertEquals(songs.subList(8, 14), home.hotSongs);
        home.sharedViewModel.setCurrentSong(songs.get(4));
        assertEquals("the banner follows the current song", 4, home.bannerPager.getCurrentItem());
        home.bannerPager.setCurrentItem(6, false);
        assertEquals("selecting a card plays its song", songs.get(6), MusicPlayer.getInstance().currentSong);

        // Grid position 1 is song 5 + 1 = 6 of the recommended row.
        tap(home.gridRecycler, 1);
        assertPlaysInPlayer(songs.get(6));
        // Horizontal position 3 is song 8 + 3 = 11 of the hot row.
        tap(home.horizontalRecycler, 3);
        assertPlaysInPlayer(songs.get(11));
    }

    @Test
    public void aPlaylistOfTwoSongsShowsThemInTheBannerAlone() throws Exception {
        ApiServer.failing.add("music/loadMusicList");
        MainActivity other = AppRun.main0();
        PlaylistHolder.songs = new ArrayList<>(songs.subList(0, 2));
        MainActivity.lastClickTime = 0;
        other.mBinding.include.tabNavigationBottomLilv.performClick();
        AppRun.idle(500);
        HomeFragment shortHome = (HomeFragment) other.fragments.get(1);
        assertEquals(2, shortHome.bannerAdapter.getItemCount());
        // Two songs are too few for subList(5, 11) or subList(8, 14), and both section lists stay
        // null.
        assertNull(shortHome.recommendSongs);
        assertNull(shortHome.hotSongs);
    }

    @Test
    public void theSearchIconAndTheThreeSectionsOpenTheirScreens() throws Exception {
        home.searchButton.performClick();
        assertTrue(AppRun.next(main) instanceof SearchActivity);
        home.musicListLayout.performClick();
        // Each section opens a MusicListActivity whose bracketed title and songs assertList
        // checks.
        assertList("轻音乐", songs.subList(5, 11));
        home.privateLayout.performClick();
        assertList("小众音乐", songs.subList(8, 14));
        home.privateText.performClick();
        MusicListActivity all = assertList("私人专属好歌", songs);
        // Lets the list screen lay out its rows before the tap.
        AppRun.idle(100);
        tap(all.mBinding.rv, 2);
        assertEquals(songs.get(2), MusicPlayer.getInstance().currentSong);
        assertEquals(PlayerActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchShowsTwoCategoriesAndFiltersByTitleOrSinger() throws Exception {
        home.searchButton.performClick();
        SearchActivity search = AppRun.next(main);
        AppRun.idle(100);
        assertEquals(List.of("推荐", "轻音乐"), search.tabTitles);
        // Each category holds six songs in order: 0 to 5 and 6 to 11.
        assertEquals(List.of(songs.subList(0, 6), songs.subList(6, 12)), search.tabPages);

        EditText box = search.mBinding.etSearch;
        // Setting the text alone updates the results; "ANNA" finds songs 1 and 12.
        box.setText("ANNA");
        assertEquals(titles(songs.get(1), songs.get(12)), titles(search.resultAdapter.songs));
        box.setText("星");
        assertEquals(titles(songs.get(5)), titles(search.resultAdapter.songs));
        // Whitespace-only input yields no results.
        box.setText("  ");
        assertTrue(search.resultAdapter.songs.isEmpty());
        box.setText("rain");
        AppRun.idle(100);
        // Result 0 for "rain" is song 6.
        tap(search.mBinding.rvResult, 0);
        assertEquals(songs.get(6), MusicPlayer.getInstance().currentSong);
        assertEquals(PlayerActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView categoryPages = (RecyclerView) search.mBinding.vpSearchCategory.getChildAt(0);
        RecyclerView lightMusic = categoryPages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_song_grid);
        // Binds page 1 a second time to check that rebinding adds no second spacing decoration.
        categoryPages.getAdapter().onBindViewHolder(categoryPages.findViewHolderForAdapterPosition(1), 1);
        assertEquals("a row bound again keeps one spacing", 1, lightMusic.getItemDecorationCount());
        // Page 1 starts at song 6, so position 2 is song 8.
        tap(lightMusic, 2);
        assertEquals(songs.get(8), MusicPlayer.getInstance().currentSong);
        assertEquals(PlayerActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Cancel clears both the box and the results.
        search.mBinding.tvCancel.performClick();
        assertEquals("", box.getText().toString());
        assertTrue(search.resultAdapter.songs.isEmpty());
    }

    MusicListActivity assertList(String title, List<MusicBean.DataBean> expected) throws Exception {
        // The next activity started from main, expected to be a song-list screen.
        MusicListActivity list = AppRun.next(main);
        assertEquals("【" + title + "】", list.mBinding.tvTitle.getText().toString());
        assertEquals(expected, list.songList);
        return list;
    }

    void assertPlaysInPlayer(MusicBean.DataBean song) {
        assertEquals(song, MusicPlayer.getInstance().currentSong);
        // getNextStartedActivity consumes the intent, so each check sees only the start that
        // followed its own tap.
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    static void tap(RecyclerView list, int position) {
        // Scroll and idle first: findViewHolderForAdapterPosition returns null for a row not laid
        // out.
        list.scrollToPosition(position);
        AppRun.idle(0);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
    }

    static List<String> titles(Object... songs) {
        List<String> out = new ArrayList<>();
        for (Object song : songs) {
            // Flattens lists and single songs into one title list, so a sublist and loose songs
            // compare alike.
            if (song instanceof List) {
                for (Object s : (List<?>) song) {
                    out.add(((MusicBean.DataBean) s).getTitle());
                }
            } else {
                out.add(((MusicBean.DataBean) song).getTitle());
            }
        }
        return out;
    }
}
