/*
 * Builds a music home screen from the shared song list in PlaylistHolder: a card carousel over
 * every song, a two-column grid of songs 5 to 10, a horizontal row of songs 8 to 13 and a blurred
 * background. Paging the carousel or tapping a grid or row item plays on the shared MusicPlayer,
 * and taps also publish the song to SharedMusicViewModel and open PlayerActivity. initView must
 * run before initData and initClick, which use the views it finds. Player listeners set here are
 * cleared in onDestroy.
 */
package app.music.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.song.adapter.RecommendCoverQuickAdapter;
import app.song.adapter.SongCardAdapter;
import app.song.adapter.SongCoverQuickAdapter;
import bitmap.BlurTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hfd.common.base.BaseFragment;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.MainActivity;
import com.talvalix.app.MusicChangeObserver;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import player.MusicPlayer;
import player.PlaybackListener;
import player.PlaylistHolder;
import signature.SignatureCache;
import signature.SignatureKey;
import signature.VersionSignature;
import util.DisplayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HomeFragment extends BaseFragment {
    public SongCardAdapter bannerAdapter;
    public ViewPager2 bannerPager;
    public ImageView drawerIcon;
    public TextView greetingText;
    public RecyclerView gridRecycler;
    public RecyclerView horizontalRecycler;
    public MainActivity mainActivity;
    public RelativeLayout musicListLayout;
    public RelativeLayout privateLayout;
    public TextView privateText;
    public ImageView searchButton;
    public MusicPlayer playerManager;
    public SharedMusicViewModel sharedViewModel;
    /**
     * Same list object as PlaylistHolder.songs, not a copy. The carousel adapter and
     * PageSelectionListener index into it directly.
     */
    public ArrayList allSongs;
    /**
     * Copy of allSongs items 8 to 13, or null when there are fewer than 9 songs.
     */
    public ArrayList hotSongs;
    /**
     * Copy of allSongs items 5 to 10, or null when there are fewer than 6 songs.
     */
    public ArrayList recommendSongs;
    public ImageView backgroundImage;

    @Override
    public final int setLayout() {
        return R.layout.fragment_music;
    }

    @Override
    public final void initData() {
        playerManager = MusicPlayer.getInstance();
        allSongs = PlaylistHolder.songs;

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String manner = "";
        // Hours 5 to 10 get the morning greeting, 11 to 17 the afternoon one, and 18 to 4 the
        // evening one: at 04:30 the hour is 4, so the greeting is evening.
        if (hour >= 5 && hour < 11) {
            manner = "HI,早上好";
        } else if (hour >= 11 && hour < 18) {
            manner = "HI,下午好";
        } else {
            manner = "HI,晚上好";
        }
        greetingText.setText(manner);

        bannerAdapter = new SongCardAdapter();
        bannerAdapter.songs = allSongs;
        bannerPager.setAdapter(bannerAdapter);
        // With clipping off and 280 px of side padding, the neighbouring cards stay visible beside
        // the centred one, where the transformer shrinks and fades them.
        bannerPager.setClipToPadding(false);
        bannerPager.setClipChildren(false);
        // Keeps up to three pages on each side laid out, so the side cards are drawn before the
        // user swipes.
        bannerPager.setOffscreenPageLimit(3);
        bannerPager.setPadding(280, 0, 280, 0);

        bannerPager.setPageTransformer(new CardPageTransformer());
        // The jump to card 2 happens before the page callback is registered, so it starts no
        // playback. The block below plays song 2 directly to match it.
        bannerPager.setCurrentItem(2, false);

        playerManager.titleReader = new SongTitleReader(this);
        bannerPager.registerOnPageChangeCallback(new PageSelectionListener(this));

        // Needs at least three songs so that index 2 exists. A song without music data leaves the
        // player untouched.
        if (allSongs.size() > 2) {
            MusicBean.DataBean initialSong = (MusicBean.DataBean) allSongs.get(2);
            if (initialSong != null && initialSong.getMusic() != null) {
                playerManager.play(initialSong.getMusic(), 2, initialSong);
            }
        }

        if (allSongs != null && allSongs.size() > 5) {
            // The subList end is exclusive: with 8 songs this takes items 5, 6 and 7, and with 20
            // songs it takes the six items 5 to 10.
            int end = Math.min(11, allSongs.size());
            recommendSongs = new ArrayList<>(allSongs.subList(5, end));
            RecommendCoverQuickAdapter adapter = new RecommendCoverQuickAdapter(R.layout.item_weishi_girds, null);
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            gridRecycler.setLayoutManager(layoutManager);
            gridRecycler.setAdapter(adapter);
            adapter.setList(recommendSongs);

            adapter.itemClickListener = new SongClickListener(this);
        }

        if (allSongs != null && allSongs.size() > 8) {
            // Same slicing from index 8: with 10 songs this takes items 8 and 9. Items 8 to 10 can
            // appear both here and in the grid.
            int end = Math.min(14, allSongs.size());
            hotSongs = new ArrayList<>(allSongs.subList(8, end));
            SongCoverQuickAdapter adapter =
                    new SongCoverQuickAdapter(R.layout.home_item_weishi_stroke, null);
            horizontalRecycler.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            horizontalRecycler.setAdapter(adapter);
            adapter.setList(hotSongs);

            adapter.itemClickListener = new RecentSongClickListener(this);
        }

        playerManager.playbackListener = new PlaybackListener(this, 17);

        // The request loads the bg_default_wide drawable and shows img_home_sing on error. It
        // applies a centre crop, then a blur whose parameter is 15 dp converted to pixels.
        RequestManager glide = Glide.with(LCAppcation.appContext);
        Integer placeholder = R.drawable.bg_default_wide;
        RequestBuilder requestBuilder = glide.load(placeholder);

        // Signature built from the app version (cached per package) and the night mode
        Context context = LCAppcation.appContext;
        String packageName = context.getPackageName();
        ConcurrentHashMap keys = SignatureCache.keys;
        Key versionKey = (Key) keys.get(packageName);
        // On a miss the key is built from versionCode, or from a random UUID when the package info
        // cannot be read. putIfAbsent makes callers for this package end up with the first key
        // stored.
        if (versionKey == null) {
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            }
            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
            versionKey = new SignatureKey(version);
            Key existing = (Key) keys.putIfAbsent(packageName, versionKey);
            if (existing != null) {
                versionKey = existing;
            }
        }
        // These night-mode bits go, with the version key, into the signature that Glide makes part
        // of the cache key for this image.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        VersionSignature versionSignature = new VersionSignature(nightMode, versionKey);
        BaseRequestOptions options = (RequestBuilder) requestBuilder
                .apply((RequestOptions) new RequestOptions().signature(versionSignature))
                .error(R.mipmap.img_home_sing);
        // MultiTransformation applies these in order: it first crops to the view, then blurs the
        // cropped bitmap.
        Transformation[] transformations = new Transformation[]{
                new CenterCrop(),
                new BlurTransform(DisplayUtils.dp2px(LCAppcation.appContext, 15.0F))
        };
        ((RequestBuilder) options.transform(new MultiTransformation(transformations)))
                .into(backgroundImage);
    }

    @Override
    public final void initView() {
        searchButton = (ImageView) fvbi(R.id.bar_weishi_search);
        drawerIcon = (ImageView) fvbi(R.id.bar_weishi_bar);
        greetingText = (TextView) fvbi(R.id.tv_title02);
        bannerPager = (ViewPager2) fvbi(R.id.viewPager_banner);
        gridRecycler = (RecyclerView) fvbi(R.id.card01_ItemRecycl);
        horizontalRecycler = (RecyclerView) fvbi(R.id.recyclerView);
        musicListLayout = (RelativeLayout) fvbi(R.id.weishiLayout);
        privateLayout = (RelativeLayout) fvbi(R.id.weishi02Layout);
        privateText = (TextView) fvbi(R.id.tv_title03);
        backgroundImage = (ImageView) fvbi(R.id.blurBg);

        // The view model comes from a global owner, so this fragment shares one
        // SharedMusicViewModel instance with other screens that use the same holder.
        sharedViewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);

        // The host activity must be a MainActivity or this cast throws. SectionClickTask uses it
        // to switch tabs.
        mainActivity=(MainActivity) getActivity();
    }

    @Override
    public final void initClick() {
        // The search button opens SearchActivity and the music-list block opens MusicListActivity,
        // both with the grid's songs.
        searchButton.setOnClickListener(new ShortcutClickListener(this, 0));
        musicListLayout.setOnClickListener(new ShortcutClickListener(this, 1));

        // The private-section block lists the row songs, its title lists every song, and the
        // drawer icon switches the host's tab.
        privateLayout.setOnClickListener(new SectionClickTask(this, 0));
        privateText.setOnClickListener(new SectionClickTask(this, 1));
        drawerIcon.setOnClickListener(new SectionClickTask(this, 2));
    }

    @Override
    public final void onDestroy() {
        // Playback stops when this fragment is destroyed, before the superclass teardown, and the
        // shared player lets go of this fragment's listeners.
        playerManager.stop();
        playerManager.playbackListener = null;
        playerManager.titleReader = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This fragment is the lifecycle owner, so song updates stop reaching the observer once it
        // is destroyed. The one added on an earlier resume is removed first.
        sharedViewModel.getCurrentSong().removeObservers(this);
        sharedViewModel.getCurrentSong().observe(
                this,
                new MusicChangeObserver(this, 2));
    }
}
