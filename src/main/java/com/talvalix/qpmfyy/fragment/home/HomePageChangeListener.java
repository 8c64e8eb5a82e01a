/*
 * Reacts to each page selection in the home song pager. A selection whose position differs from
 * the recorded currentPage counts as a swipe, and every fourth swipe requests an interstitial ad.
 * When songs are loaded, the selected song becomes the view model's current song, and the player
 * starts it unless it already holds the same music. The adapter's playingPosition then moves to
 * the selected page, and both the old and the new page are redrawn.
 */
package com.talvalix.qpmfyy.fragment.home;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.talvalix.app.AdConfigKey;
import com.talvalix.qpmfyy.bean.MusicBean;

import app.song.adapter.LyricSongAdapter;

import player.MusicPlayer;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final HomeFragment fragment;

   public HomePageChangeListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      HomeFragment homeFragment = this.fragment;
      int currentPage = this.fragment.currentPage;
      // Selecting the page already stored in currentPage is not counted; since currentPage starts
      // at 0, a selection of page 0 before any swipe adds nothing.
      if (position != currentPage) {
         homeFragment.slideCount++;
         homeFragment.currentPage = position;
         Log.d("LiLvFragment", "第 " + homeFragment.slideCount + " 次滑动，当前页面: " + position);
         // Show an interstitial ad on every fourth swipe
         if (homeFragment.slideCount % 4 == 0) {
            homeFragment.insertAdUtil.initInsert(AdConfigKey.AD_INTERSTITIAL_SLIDE);
         }
      }

      if (homeFragment.songList != null && !homeFragment.songList.isEmpty()) {
         // position indexes songList directly, which works because the adapter was built from this
         // same list.
         MusicBean.DataBean song = (MusicBean.DataBean) homeFragment.songList.get(position);
         if (song != null) {
            MusicBean.DataBean playingSong = MusicPlayer.getInstance().currentSong;
            // Songs are matched by getMusic(), so coming back to the song the player already holds
            // does not restart it.
            boolean isSameSong = playingSong != null && playingSong.getMusic().equals(song.getMusic());
            // The view model gets the selected song in both branches, before playback starts or
            // the playing state is read.
            homeFragment.musicViewModel.setCurrentSong(song);
            if (!isSameSong) {
               MusicPlayer.getInstance().play(song.getMusic(), position, song);
               homeFragment.musicViewModel.setPlaying(true);
               Log.d("HomeFragment", "【播放】新歌曲：" + song.getTitle());
            } else {
               // For the same song, the view model copies the player's real state instead of
               // assuming it is playing.
               boolean playing = MusicPlayer.getInstance().isPlaying();
               homeFragment.musicViewModel.setPlaying(playing);
               Log.d("HomeFragment", "【跳过播放】已是当前歌曲：" + song.getTitle() + ", 正在播放=" + playing);
            }

            LyricSongAdapter adapter = homeFragment.adapter;
            // Both the old and the new position are notified so the previous page drops its
            // playing state and the new one gains it; when they are equal, the same item is
            // notified twice.
            int previousPosition = adapter.playingPosition;
            adapter.playingPosition = position;
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(position);
         }
      }

      // This runs even when songList is null or empty, so it relies on adapter being set, which
      // MusicListCallback does before it registers this listener.
      LyricSongAdapter adapter = homeFragment.adapter;
      int previousPosition = adapter.playingPosition;
      adapter.playingPosition = position;
      adapter.notifyItemChanged(previousPosition);
      adapter.notifyItemChanged(position);
   }
}
