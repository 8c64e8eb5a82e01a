/*
 * Self-rescheduling Runnable that every 300 ms passes the player's position, in milliseconds, to
 * holder.lyricView.e.
 */
package app.song.adapter;

import player.MusicPlayer;

/**
 * The playing lyric page's scroll task (type 2): moves the lyric view to the player's position and
 * posts itself again while it is still the holder's task.
 */
public final class LyricScrollTask implements Runnable {
    public final LyricSongViewHolder holder;
    public final int type;

    public LyricScrollTask(LyricSongViewHolder holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void run() {
        MusicPlayer player = MusicPlayer.getInstance();
        // The position is only passed while playing, but the task keeps rescheduling while paused,
        // so it picks up again by itself.
        if (player.isPlaying()) {
            holder.lyricView.e(player.mediaPlayer.getCurrentPosition());
        }
        // Replacing or clearing holder.scrollTask is what stops the loop: the old task sees it is
        // no longer current and does not post again.
        if (holder.scrollTask == this) {
            holder.handler.postDelayed(this, 300L);
        }
    }
}
