/*
 * Routes player callbacks to the screen kept in owner. Each handler casts owner to the type it
 * needs, so an owner of another type throws ClassCastException on the first event. The search path
 * updates the shared view model, starts playback and only then opens the player screen.
 */
package player;

import android.content.Intent;

import com.talvalix.app.PlayerActivity;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

import app.music.ui.HomeFragment;
import app.song.adapter.SongCategoryAdapter;

/**
 * Player events, by type: 16 (a search category) plays a tapped song and opens the player, 17 (the
 * music home) reports a started song's index to the home's title reader.
 */
public final class PlaybackListener {
    public final Object owner;
    public final int type;

    public PlaybackListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public void onSongPlaying(MusicBean.DataBean song, boolean playing) {
        // owner must be a SongCategoryAdapter; its activity supplies the view model, the player
        // and the song list.
        playFromSearch(((SongCategoryAdapter) owner).activity, song);
    }

    public void onPlaybackStarted(int index) {
        HomeFragment home = (HomeFragment) owner;
        home.playerManager.titleReader.getTitleAt(index);
    }

    public static void playFromSearch(SearchActivity activity, MusicBean.DataBean song) {
        activity.musicViewModel.setCurrentSong(song);
        activity.musicViewModel.setPlaying(true);
        // The index is the song's position in allSongs, or -1 when no equal entry is there.
        activity.musicPlayer.play(song.getMusic(), activity.allSongs.indexOf(song), song);
        activity.startActivity(new Intent(activity, PlayerActivity.class));
    }
}
