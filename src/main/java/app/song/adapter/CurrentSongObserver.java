/*
 * Refreshes a lyric row's play/pause icon whenever the shared current song changes, by calling the
 * holder's updatePlayIcon with the song that row is bound to.
 */
package app.song.adapter;

import androidx.lifecycle.Observer;

import com.talvalix.qpmfyy.bean.MusicBean;

public final class CurrentSongObserver implements Observer {
    public final LyricSongViewHolder holder;
    public CurrentSongObserver(LyricSongViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onChanged(Object o) {
        MusicBean.DataBean dataBean = (MusicBean.DataBean) o;
        holder.updatePlayIcon(holder.song);
    }
}
