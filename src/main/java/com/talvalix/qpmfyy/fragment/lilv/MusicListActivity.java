/*
 * Shows a titled list of songs passed in through the launching intent, then sets up interstitial
 * and native ads. init reads the extras bundle. The "type" string becomes the title category, and
 * the "song_list" value becomes the adapter's data. When the bundle or a usable list is absent,
 * the data falls back to an empty list. It also takes the MusicPlayer singleton and the
 * SharedMusicViewModel held by GlobalViewModelHolder, which other screens reach through the same
 * holder.
 */
package com.talvalix.qpmfyy.fragment.lilv;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalix.app.AdConfigKey;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.adtakubase.activity.BaseBindActivity;
import com.talvalix.qpmfyy.adtakubase.inter.insert.IAdInsertView;
import com.talvalix.qpmfyy.adtakubase.inter.nativ.IAdNativeView;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.databinding.ActivityMusicListBinding;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import base.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.music.ui.MusicListSongClickListener;
import app.song.adapter.RecommendSongQuickAdapter;

import player.MusicPlayer;

import toast.ToastUtil;

public class MusicListActivity extends BaseBindActivity<ActivityMusicListBinding> implements IAdInsertView, IAdNativeView {

    public String category;

    public List songList;
    public MusicPlayer musicPlayer;
    public SharedMusicViewModel musicViewModel;

    @Override
    public final void init() {
        musicPlayer = MusicPlayer.getInstance();

        // 初始化共享数据
        GlobalViewModelHolder globalViewModelHolder = GlobalViewModelHolder.getInstance();
        // The holder is the ViewModelStoreOwner, so the model is kept in the holder's store rather
        // than in this activity's.
        musicViewModel = new ViewModelProvider(globalViewModelHolder).get(SharedMusicViewModel.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 获取 category（确保始终有值）
            category = extras.getString("type", "未知类型");
            // extras.get returns whatever was stored under the key with no type check, so the
            // instanceof test below decides whether it may be used as the song list.
            Object songListObj = extras.get("song_list");

            // 类型安全判断
            if (songListObj instanceof List) {
                try {
                    //noinspection unchecked
                    songList = (List<MusicBean.DataBean>) songListObj;
                } catch (Exception e) {
                    songList = new ArrayList<>();
                    ToastUtil.show("数据解析错误");
                }
            } else {
                songList = new ArrayList<>();
            }
        }else {
            songList = new ArrayList<>();
        }

        // When the intent carried no extras, category was never assigned and is still null here,
        // so the concatenation renders the title as 【null】.
        mBinding.tvTitle.setText("【" + category + "】");

        // The adapter starts with null data and is filled by setList once the RecyclerView has its
        // layout manager and adapter; taps on rows go to MusicListSongClickListener holding this
        // activity.
        ItemViewHolder adapter = new RecommendSongQuickAdapter(R.layout.item_rec_song, null);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        adapter.setList(songList);
        adapter.itemClickListener = new MusicListSongClickListener(this);
        // Ad setup runs last, after the list is bound, using this screen's interstitial and native
        // config keys.
        initInsert(AdConfigKey.AD_INTERSTITIAL_GD);
        initNative(AdConfigKey.AD_NATIVE_GD);
    }
}
