/*
 * Keeps one lazily made player that reuses a single MediaPlayer and shares a SharedMusicViewModel
 * through the global ViewModel owner. play records the song, resets the player and prepares it
 * asynchronously; the prepared callback starts it and tells both listeners. performAction maps
 * pause, play, next and previous onto the player and the view model, and the completion callback
 * reuses it to advance.
 */
package player;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import java.util.ArrayList;

import app.music.ui.SongTitleReader;

/**
 * The one player of the app. It plays a song's address, reports the start to its listeners and,
 * at a song's end, repeats it in loop mode or else plays the next one of PlaylistHolder.songs.
 */
public final class MusicPlayer {
    public static MusicPlayer instance;
    public MediaPlayer mediaPlayer;
    public String currentUrl;
    public MusicBean.DataBean currentSong;
    public int currentIndex;
    public boolean loopMode;
    public SharedMusicViewModel viewModel;
    public SongTitleReader titleReader;
    public PlaybackListener playbackListener;
    public PlaybackListener songStateListener;

    public static MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
            // Taking the view model from GlobalViewModelHolder means every caller shares the same
            // instance.
            instance.viewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);
        }
        return instance;
    }

    public void play(String url, int index, MusicBean.DataBean song) {
        currentUrl = url;
        currentIndex = index;
        currentSong = song;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // reset returns the player to the idle state from any state, which setDataSource needs
        // before a second song can load.
        mediaPlayer.reset();
        // Both listeners are set anew on each play and capture this call's index and song.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (playbackListener != null) {
                playbackListener.onPlaybackStarted(index);
            }
            if (songStateListener != null) {
                songStateListener.onSongPlaying(song, true);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (loopMode) {
                mp.seekTo(0);
                mp.start();
            } else {
                performAction(SharedMusicViewModel.ACTION_NEXT);
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("MusicPlayer", "can't play " + url, e);
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // With currentUrl null, a later ACTION_PLAY only updates the view model and starts
        // nothing.
        currentUrl = null;
    }

    public void toggleLoopMode() {
        loopMode = !loopMode;
    }

    /** Play and pause keep the song; next and previous wrap around at both ends of the list. */
    public void performAction(String action) {
        if (SharedMusicViewModel.ACTION_PAUSE.equals(action)) {
            pause();
            viewModel.setPlaying(false);
        } else if (SharedMusicViewModel.ACTION_PLAY.equals(action)) {
            if (mediaPlayer != null && currentUrl != null) {
                mediaPlayer.start();
            }
            viewModel.setPlaying(true);
        } else {
            ArrayList<MusicBean.DataBean> songs = PlaylistHolder.songs;
            if (songs.isEmpty()) {
                return;
            }
            // Any action other than pause, play or next steps back.
            int step = SharedMusicViewModel.ACTION_NEXT.equals(action) ? 1 : -1;
            // The position comes from indexOf(currentSong), not currentIndex. With 5 songs,
            // previous from 0 gives (0 - 1 + 5) % 5 = 4 and next from 4 gives 0; if currentSong
            // isn't in the list, next starts at 0.
            int index = (songs.indexOf(currentSong) + step + songs.size()) % songs.size();
            MusicBean.DataBean song = songs.get(index);
            viewModel.setCurrentSong(song);
            viewModel.setPlaying(true);
            play(song.getMusic(), index, song);
        }
    }
}
