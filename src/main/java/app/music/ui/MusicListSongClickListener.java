/*
 * Handles a tap on row i of a MusicListActivity list. It takes song i from the activity's
 * songList, marks it as current and playing in the view model, tells the musicPlayer to play it
 * with index i, then opens PlayerActivity. Row positions must match the songList order, or a
 * different song plays.
 */
package app.music.ui;

import android.content.Intent;

import com.talvalix.app.PlayerActivity;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.lilv.MusicListActivity;

import base.ItemViewHolder;
import listclick.ItemClickListener;

public final class MusicListSongClickListener implements ItemClickListener {
    public final MusicListActivity owner;

    public MusicListSongClickListener(MusicListActivity musicListActivity) {
        this.owner = musicListActivity;
    }

    @Override
    public final void onItemClick(ItemViewHolder itemViewHolder, int i) {
        MusicListActivity musicListActivity = this.owner;
        MusicBean.DataBean dataBean = (MusicBean.DataBean) musicListActivity.songList.get(i);
        musicListActivity.musicViewModel.setCurrentSong(dataBean);
        musicListActivity.musicViewModel.setPlaying(true);
        musicListActivity.musicPlayer.play(dataBean.getMusic(), i, dataBean);
        musicListActivity.startActivity(new Intent(musicListActivity, PlayerActivity.class));
    }
}
