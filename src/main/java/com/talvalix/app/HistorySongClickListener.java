/*
 * Handles a tap on a history song: updates the player screen's view model, starts playback and
 * closes the sheet.
 */
package com.talvalix.app;

import android.app.Dialog;

import com.talvalix.qpmfyy.bean.MusicBean;

import player.PlaylistHolder;

/** A play-history row's tap (type 11): plays that song on the player and closes the sheet. */
public final class HistorySongClickListener {
    public final int type;
    public final PlayerActivity activity;
    public final Dialog dialog;

    public HistorySongClickListener(int type, PlayerActivity activity, Dialog dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onSongClick(MusicBean.DataBean song) {
        activity.musicViewModel.setCurrentSong(song);
        activity.musicViewModel.setPlaying(true);
        // The view model is updated first so the screen shows the new song as playing; the index
        // comes from PlaylistHolder.songs through DataBean.equals and is -1 if the song is not in
        // that list.
        activity.playbackManager.play(song.getMusic(), PlaylistHolder.songs.indexOf(song), song);
        dialog.dismiss();
    }
}
