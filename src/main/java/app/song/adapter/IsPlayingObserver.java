/*
 * Re-evaluates a lyric row's play/pause icon whenever the shared playing flag changes, using the
 * song the row is bound to.
 */
package app.song.adapter;

import androidx.lifecycle.Observer;

public final class IsPlayingObserver implements Observer {
    public final LyricSongViewHolder holder;
    public IsPlayingObserver(LyricSongViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onChanged(Object o) {
        holder.updatePlayIcon(holder.song);
    }
}
