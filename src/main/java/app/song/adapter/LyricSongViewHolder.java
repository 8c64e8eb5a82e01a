/*
 * Holds the views of one lyric row along with the song bound to it, its pending scroll task, a
 * main-thread handler and two observers that point back at the holder. LyricSongAdapter sets song
 * and scrollTask during binding. The observers call updatePlayIcon, which compares that song with
 * the shared view model's state.
 */
package app.song.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hw.lrcviewlib.LrcView;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;

public final class LyricSongViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public final LrcView lyricView;
    public final ImageView playButton;
    /**
     * Non-null only while a scroll task is posted for this row; the adapter clears it on rebind
     * and on recycle.
     */
    public LyricScrollTask scrollTask;
    public MusicBean.DataBean song;
    /**
     * Bound to the main looper, so posted scroll tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created once per holder, so the adapter can remove and re-add the same instances on the view
     * model.
     */
    public final CurrentSongObserver songObserver = new CurrentSongObserver(this);
    public final IsPlayingObserver playingObserver = new IsPlayingObserver(this);
    public LyricSongViewHolder(View item) {
        super(item);
        cover = item.findViewById(R.id.iv_song);
        title = item.findViewById(R.id.tv_song_title);
        singer = item.findViewById(R.id.tv_song_name);
        lyricView = (LrcView) item.findViewById(R.id.lrcView);
        playButton = (ImageView) item.findViewById(R.id.play_button);
        RelativeLayout operationLayout = (RelativeLayout) item.findViewById(R.id.operationLayout);
    }
    public final void updatePlayIcon(MusicBean.DataBean bean) {
        boolean playing;
        // Reads LyricSongAdapter.sharedViewModel statically, so an adapter must already exist when
        // this runs.
        MusicBean.DataBean current = LyricSongAdapter.sharedViewModel.getCurrentSong().getValue();
        Boolean value = LyricSongAdapter.sharedViewModel.getIsPlaying().getValue();
        // A null current song or a null playing flag counts as not playing; the bean argument is
        // compared using equals.
        if (current != null && current.equals(bean) && value != null && value.booleanValue()) {
            playing = true;
        } else {
            playing = false;
        }
        int i;
        if (playing) {
            i = R.drawable.pause;
        } else {
            i = R.drawable.play;
        }
        playButton.setImageResource(i);
    }
}
