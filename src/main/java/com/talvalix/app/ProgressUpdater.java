/*
 * Polls the activity's MusicPlayer once a second and writes the position and duration into the
 * seek bar and time labels. Each run reposts itself on activity.handler, so once started it keeps
 * going. The views are only updated while playback is on.
 */
package com.talvalix.app;

import android.media.MediaPlayer;

import com.talvalix.qpmfyy.databinding.ActivityPlayerBinding;

import player.MusicPlayer;

public final class ProgressUpdater implements Runnable {
    public final PlayerActivity activity;

    public ProgressUpdater(PlayerActivity activity) {
        this.activity = activity;
    }

    // 每秒刷新播放进度与时长
    @Override
    public final void run() {
        PlayerActivity activity = this.activity;
        MusicPlayer playbackManager = activity.playbackManager;
        if (playbackManager != null && playbackManager.isPlaying()) {
            MediaPlayer mediaPlayer = activity.playbackManager.mediaPlayer;
            int duration = 0;
            int currentPosition;
            if (mediaPlayer != null) {
                try {
                    // getCurrentPosition and getDuration throw IllegalStateException when the
                    // MediaPlayer is not in a valid state. Both fall back to 0 instead of ending
                    // the tick with an exception.
                    currentPosition = mediaPlayer.getCurrentPosition();
                } catch (IllegalStateException e) {
                    currentPosition = 0;
                }
            } else {
                currentPosition = 0;
            }
            MediaPlayer durationPlayer = activity.playbackManager.mediaPlayer;
            if (durationPlayer != null) {
                try {
                    duration = durationPlayer.getDuration();
                } catch (IllegalStateException e) {
                    // 获取失败时时长保持为 0
                }
            }
            ((ActivityPlayerBinding) PlayerActivity.getBinding(activity)).seekbar.setProgress(currentPosition);
            ((ActivityPlayerBinding) PlayerActivity.getBindingSecond(activity)).tvStartTime.setText(PlayerActivity.formatTime(currentPosition));
            // The end time is written only while the label still reads "00:00" and a positive
            // duration is known. It is therefore filled once a length is available, not rewritten
            // every second.
            if (((ActivityPlayerBinding) PlayerActivity.getBindingThird(activity)).tvEndTime.getText().toString().equals("00:00") && duration > 0) {
                ((ActivityPlayerBinding) PlayerActivity.getBindingFourth(activity)).tvEndTime.setText(PlayerActivity.formatTime(duration));
            }
        }
        // Reposting sits outside the playing check. The loop keeps ticking while paused and
        // resumes updating as soon as playback starts again.
        activity.handler.postDelayed(this, 1000L);
    }
}
