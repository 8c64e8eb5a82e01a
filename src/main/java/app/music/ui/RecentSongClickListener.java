/*
 * Handles a tap on item i of HomeFragment's horizontal row. It publishes hotSongs[i] as the
 * current, playing song, starts it on the player and opens PlayerActivity. The player receives the
 * position within hotSongs, so the first item, which is allSongs[8], passes 0.
 */
package app.music.ui;

import android.content.Intent;

import com.talvalix.app.PlayerActivity;
import com.talvalix.qpmfyy.bean.MusicBean;

import base.ItemViewHolder;
import listclick.ItemClickListener;

public final class RecentSongClickListener implements ItemClickListener {
    public final HomeFragment owner;

    public RecentSongClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onItemClick(ItemViewHolder itemViewHolder, int i) {
        HomeFragment homeFragment = this.owner;
        MusicBean.DataBean dataBean = (MusicBean.DataBean) homeFragment.hotSongs.get(i);
        homeFragment.sharedViewModel.setCurrentSong(dataBean);
        homeFragment.sharedViewModel.setPlaying(true);
        homeFragment.playerManager.play(dataBean.getMusic(), i, dataBean);
        homeFragment.startActivity(new Intent(homeFragment.getContext(), PlayerActivity.class));
    }
}
