/*
 * Handles the home song-list request; both the error path and the response path close the
 * fragment's loading dialog. A response with code "0" and non-empty data fills the fragment's
 * list, builds a vertical pager adapter, registers the page listener, and marks page 0 as playing.
 * It also copies the list into PlaylistHolder.songs. Any other response only shows a toast.
 */
package com.talvalix.qpmfyy.fragment.home;

import androidx.viewpager2.widget.ViewPager2;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.qpmfyy.bean.MusicBean;

import java.util.ArrayList;

import app.song.adapter.LyricSongAdapter;

import okhttp3.Call;

import player.AppSingleton;
import player.PlaylistHolder;

import toast.ToastUtil;

class MusicListCallback extends GenericsCallback<MusicBean> {
  public final HomeFragment homeFragment;

  public MusicListCallback(HomeFragment fragment, AppSingleton serializer) {
    super(serializer);
    this.homeFragment = fragment;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    this.homeFragment.dissmiss();
    // The error is only shown; songList, adapter and the pager are left unchanged.
    ToastUtil.show(e.getMessage());
  }

  @Override
  public void onResponse(MusicBean bean, int id) {
    HomeFragment fragment = this.homeFragment;
    fragment.dissmiss();
    // "0".equals keeps a null code from throwing; a null or empty data list falls to the "no
    // songs" toast.
    if ("0".equals(bean.getCode()) && bean.getData() != null && !bean.getData().isEmpty()) {
      fragment.songList = bean.getData();
      fragment.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
      fragment.adapter = new LyricSongAdapter(fragment.requireContext(), fragment.songList);
      fragment.viewPager.setAdapter(fragment.adapter);

      ViewPager2.OnPageChangeCallback callback = new HomePageChangeListener(fragment);
      // The listener is registered after setAdapter, so it drives playback and highlighting only
      // once the adapter exists.
      fragment.viewPager.registerOnPageChangeCallback(callback);

      // Mark the first song as the playing one
      LyricSongAdapter adapter = fragment.adapter;
      // The adapter was just created, so previousPosition is its starting value; notifying both
      // positions redraws that item and page 0.
      int previousPosition = adapter.playingPosition;
      adapter.playingPosition = 0;
      adapter.notifyItemChanged(previousPosition);
      adapter.notifyItemChanged(0);
      if (fragment.songList.isEmpty()) {
        ToastUtil.show("没有可用的带歌词歌曲");
      } else if (fragment.songList != null) {
        // The copy is a new ArrayList, so later changes to the list object in PlaylistHolder.songs
        // do not change the adapter's list, although both hold the same song objects.
        PlaylistHolder.songs = new ArrayList<MusicBean.DataBean>(fragment.songList);
      } else {
        PlaylistHolder.songs = null;
      }
    } else {
      ToastUtil.show("暂无歌曲数据");
    }
  }
}
