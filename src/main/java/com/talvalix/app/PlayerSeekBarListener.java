/*
 * Connects the player's seek bar to playback. While the user drags, only the start-time label
 * follows the thumb, and the player itself seeks once, when the thumb is released.
 */
package com.talvalix.app;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import com.talvalix.qpmfyy.databinding.ActivityPlayerBinding;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerActivity activity;

    public PlayerSeekBarListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label; progress set from code leaves it alone.
        if (fromUser) {
            PlayerActivity activity = this.activity;
            ((ActivityPlayerBinding)PlayerActivity.getBindingFifth(activity)).tvStartTime.setText(PlayerActivity.formatTime(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerActivity a = this.activity;
        if (a.playbackManager != null) {
            // Progress goes straight to MediaPlayer.seekTo, which takes milliseconds, so the bar's
            // range must be in milliseconds.
            int progress = ((ActivityPlayerBinding)PlayerActivity.getBindingSixth(a)).seekbar.getProgress();
            MediaPlayer mp = a.playbackManager.mediaPlayer;
            // A playing or paused player moves to the released thumb position; a stopped one has
            // no song (currentUrl is null) and keeps its position.
            if (mp != null && a.playbackManager.currentUrl != null) {
                // seekTo throws IllegalStateException in player states where seeking is not
                // allowed; the failure is logged and the position stays as it was.
                try {
                    a.playbackManager.mediaPlayer.seekTo(progress);
                } catch (IllegalStateException e) {
                    Log.e("MusicPlayer", "seekTo failed: not prepared", e);
                }
            }
        }
    }
}
