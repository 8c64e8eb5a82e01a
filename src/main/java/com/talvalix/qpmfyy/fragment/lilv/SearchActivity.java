/*
 * Builds a search screen over the shared playlist: a paged category view and a list of results
 * that follows the input. init takes PlaylistHolder.songs, or an empty list, as allSongs, and
 * slices it into two tab pages. It then wires the ViewPager adapter, an empty result adapter, the
 * cancel listener and the text watcher. The static helpers are what those listeners call.
 * filterResults rebuilds the results from the current input against allSongs, and clearSearchInput
 * empties the box and hides the keyboard.
 */
package com.talvalix.qpmfyy.fragment.lilv;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalix.app.AdConfigKey;
import com.talvalix.qpmfyy.adtakubase.activity.BaseBindActivity;
import com.talvalix.qpmfyy.adtakubase.inter.insert.IAdInsertView;
import com.talvalix.qpmfyy.adtakubase.inter.nativ.IAdNativeView;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.databinding.ActivitySearchBinding;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import java.util.ArrayList;

import app.song.adapter.SongCategoryAdapter;
import app.song.adapter.SongListAdapter;

import app.music.ui.ActivityHolder;
import app.music.ui.CardPageTransformer;
import app.music.ui.SearchTextWatcher;
import app.music.ui.SongList;

import player.PlaylistHolder;
import player.MusicPlayer;

public class SearchActivity extends BaseBindActivity<ActivitySearchBinding> implements IAdInsertView, IAdNativeView {

    public SharedMusicViewModel musicViewModel;
    public SongList tabTitles;
    public ArrayList tabPages;
    public SongListAdapter resultAdapter;
    /**
     * Holds the same list object as PlaylistHolder.songs when that is non-null, otherwise a new
     * empty list, so size checks and loops never meet null.
     */
    public ArrayList allSongs; // 所有歌曲
    public MusicPlayer musicPlayer;

    @Override
    public final void init() {
        musicPlayer = MusicPlayer.getInstance();

        // 初始化共享数据
        GlobalViewModelHolder globalViewModelHolder = GlobalViewModelHolder.getInstance();
        musicViewModel = new ViewModelProvider(globalViewModelHolder).get(SharedMusicViewModel.class);

        allSongs = PlaylistHolder.songs;
        if (allSongs == null) {
            allSongs = new ArrayList<>();
        }

        // 初始化标签数据
        tabTitles = new SongList();
        tabTitles.add("推荐");
        tabTitles.add("轻音乐");

        tabPages = new ArrayList<>();

        // 推荐标签下的歌曲列表（前6首）
        ArrayList pageRecommend = new ArrayList<>();
        // Math.min keeps the index inside the list: with 4 songs this page gets indices 0 to 3,
        // with 20 songs it gets 0 to 5.
        for (int i = 0; i < Math.min(6, allSongs.size()); i++) {
            pageRecommend.add(allSongs.get(i));
        }

        // 轻音乐标签下的歌曲列表（第7到12首）
        ArrayList pagePopular = new ArrayList<>();
        // Starts at index 6, so with 6 or fewer songs the bound min(12, size) is at most 6 and the
        // page stays empty; with 9 songs it holds indices 6 to 8.
        for (int i = 6; i < Math.min(12, allSongs.size()); i++) {
            pagePopular.add(allSongs.get(i));
        }

        // Pages are added in the same order as the titles above, first the recommend page, then
        // the light-music page.
        tabPages.add(pageRecommend);
        tabPages.add(pagePopular);

        // 初始化分类ViewPager
        SongCategoryAdapter categoryAdapter = new SongCategoryAdapter();
        categoryAdapter.activity = this;
        categoryAdapter.titles = tabTitles;
        categoryAdapter.groups = tabPages;
        mBinding.vpSearchCategory.setAdapter(categoryAdapter);
        // Keeps one page on each side of the current one built, and CardPageTransformer is applied
        // to pages as they scroll.
        mBinding.vpSearchCategory.setOffscreenPageLimit(1);
        mBinding.vpSearchCategory.setPageTransformer(new CardPageTransformer());


        allSongs = PlaylistHolder.songs;
        if (allSongs == null) {
            allSongs = new ArrayList<>();
        }

        // 初始化搜索结果适配器
        resultAdapter = new SongListAdapter();
        // An empty list means the result view shows nothing until text is typed.
        resultAdapter.songs = new ArrayList<>();
        mBinding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvResult.setAdapter(resultAdapter);

        mBinding.tvCancel.setOnClickListener(new SearchCancelClickListener(SearchActivity.this, 2));

        // 设置输入框内容变化监听（实时过滤）
        mBinding.etSearch.addTextChangedListener(new SearchTextWatcher(SearchActivity.this));
        initInsert(AdConfigKey.AD_INTERSTITIAL_SEARCH);
        initNative(AdConfigKey.AD_NATIVE_SEARCH);
    }

    /**
     * Focus is cleared before the keyboard is hidden, so getCurrentFocus may then be null or
     * another view; the keyboard is hidden only when some view still holds focus, using that
     * view's window token.
     */
    public static void clearSearchInput(SearchActivity activity) {
        // 清空输入框内容
        activity.mBinding.etSearch.setText("");
        // 清除输入框焦点
        activity.mBinding.etSearch.clearFocus();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
            );
        }
    }

    /**
     * Matching is a case-insensitive substring test on title or singer after trimming, so the
     * input " RAIN " becomes "rain" and keeps a song titled "Summer Rain".
     */
    public static void filterResults(SearchActivity activity) {
        String input = activity.mBinding.etSearch.getText().toString().trim();
        // 输入为空时，清空结果
        if (input.isEmpty()) {
            // Empty or all-space input shows no results rather than every song, and returns before
            // the click handler line below.
            activity.resultAdapter.songs = new ArrayList<>();
            activity.resultAdapter.notifyDataSetChanged();
            return;
        }
        // 过滤逻辑：按歌曲名称或歌手名称搜索
        ArrayList filted = new ArrayList<>();
        String lowerInput = input.toLowerCase();
        // allSongs is cast to DataBean elements, and getTitle and getSinger are lowercased
        // directly, so every element must be a DataBean with a non-null title and singer.
        for (MusicBean.DataBean song : (ArrayList<MusicBean.DataBean>) activity.allSongs) {
            boolean isMatch =
                    song.getTitle().toLowerCase().contains(lowerInput) ||
                            song.getSinger().toLowerCase().contains(lowerInput);
            if (isMatch) {
                filted.add(song);
            }
        }

        // 更新搜索结果适配器
        activity.resultAdapter.songs = new ArrayList<>(filted);
        activity.resultAdapter.notifyDataSetChanged();
        // The click handler is replaced only after a non-empty search, each time with a new
        // ActivityHolder for this activity.
        activity.resultAdapter.clickHandler = new ActivityHolder(activity);
    }
}
