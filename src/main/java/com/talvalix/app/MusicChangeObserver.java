/*
 * Relays each change of the observed current song to one of three screens, picking the handler by
 * the type code fixed at construction. Type 0 passes the song to MainActivity.showSongCover. The
 * two home fragments look the song up in their own song list and move their pager to that position
 * without animation, so the pager follows playback that started elsewhere.
 */
package com.talvalix.app;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.home.HomeFragment;


/**
 * One observer for three targets. type chooses the cast of target: 0 MainActivity, 1 HomeFragment,
 * any other value app.music.ui.HomeFragment. A mismatched pair throws ClassCastException.
 */
public final class MusicChangeObserver implements Observer {
    public final int type;
    public final Object target;

    public MusicChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newSong) {
        switch (this.type) {
            case 0:
                MainActivity.showSongCover((MainActivity) this.target, (MusicBean.DataBean) newSong);
                break;
            case 1:
                MusicBean.DataBean mv = (MusicBean.DataBean) newSong;
                HomeFragment lyricHome = (HomeFragment) this.target;
                if (mv != null) {
                    if (lyricHome.adapter != null && lyricHome.songList != null) {
                        // indexOf relies on MusicBean.DataBean equality. A song not in the list
                        // gives -1 and leaves the pager alone. An index equal to the current item
                        // is skipped, so setCurrentItem is not called again for a page already
                        // shown.
                        int index = lyricHome.songList.indexOf(mv);
                        if (index != -1 && index != lyricHome.viewPager.getCurrentItem()) {
                            Log.d("HomeFragment", "同步滚动到歌曲：" + mv.getTitle() + " at position " + index);
                            lyricHome.viewPager.setCurrentItem(index, false);
                        }
                    }
                }
                break;
            default:
                MusicBean.DataBean mv2 = (MusicBean.DataBean) newSong;
                app.music.ui.HomeFragment musicHome = (app.music.ui.HomeFragment) this.target;
                // Each failed check returns without effect. A null song, or an adapter or song
                // list not yet set, leaves the pager unchanged.
                if (mv2 != null && musicHome.bannerAdapter != null && musicHome.allSongs != null) {
                    int index = musicHome.allSongs.indexOf(mv2);
                    if (index != -1 && index != musicHome.bannerPager.getCurrentItem()) {
                        Log.d("HomeFragment", "同步滚动到歌曲：" + mv2.getTitle() + " at position " + index);
                        musicHome.bannerPager.setCurrentItem(index, false);
                    }
                }
                break;
        }
    }
}
