package androidx.media3.exoplayer.analytics;

import android.app.Dialog;

import com.talvalix.app.PlayerActivity;
import com.talvalix.qpmfyy.bean.MusicBean;

import player.PlaylistHolder;

/** A play-history row's tap (type 11): plays that song on the player and closes the sheet. */
public final class a_2 {
    public final int type;
    public final PlayerActivity activity;
    public final Dialog dialog;

    public a_2(int type, PlayerActivity activity, Dialog dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    public void a(MusicBean.DataBean song) {
        activity.musicViewModel.setCurrentSong(song);
        activity.musicViewModel.setPlaying(true);
        activity.playbackManager.play(song.getMusic(), PlaylistHolder.songs.indexOf(song), song);
        dialog.dismiss();
    }
}
