/*
 * One click listener class shared by several song lists; type picks the branch and fixes how owner
 * and value are cast, so a wrong pairing throws ClassCastException only at click time.
 */
package app.song.adapter;

import android.app.Dialog;
import android.view.View;

import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import player.MusicPlayer;
import player.PlaybackListener;
import player.PlayHistory;

/**
 * Clicks of the song lists, by type: 1 clears the play history and closes its sheet, 3 hands a
 * history song to its adapter's listener, 4 plays a search result and opens the player, 5 hands a
 * category song to its adapter's listener, 6 plays or pauses a lyric page's song.
 */
public final class SongRowClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object value;

    public SongRowClickListener(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // Only 1, 3, 4 and 5 have their own case; 6 and any other type, such as 2, take the
        // default branch.
        switch (type) {
            case 1: {
                // Both the global history and the adapter's own list are emptied, then the adapter
                // redraws the now empty rows before the sheet passed as value is closed.
                SongRecommendAdapter adapter = (SongRecommendAdapter) owner;
                PlayHistory.songs.clear();
                adapter.songs.clear();
                adapter.notifyDataSetChanged();
                ((Dialog) value).dismiss();
                break;
            }
            case 3:
                ((SongRecommendAdapter) owner).clickListener.onSongClick((MusicBean.DataBean) value);
                break;
            case 4:
                PlaybackListener.playFromSearch(((SongListAdapter) owner).clickHandler.activity, (MusicBean.DataBean) value);
                break;
            case 5:
                ((SearchResultAdapter) owner).clickListener.onSongPlaying((MusicBean.DataBean) value, true);
                break;
            default: {
                // Same song is judged by DataBean.equals, so title, singer and audio address must
                // match; a tap on the current song only toggles between pause and play.
                MusicBean.DataBean song = (MusicBean.DataBean) value;
                MusicPlayer player = MusicPlayer.getInstance();
                if (song.equals(player.currentSong)) {
                    player.performAction(player.isPlaying() ? SharedMusicViewModel.ACTION_PAUSE : SharedMusicViewModel.ACTION_PLAY);
                } else {
                    // A different song updates the shared view model first, so observers show it
                    // as current and playing, then starts playback at the row's adapter position,
                    // which is RecyclerView.NO_POSITION if the row is not bound.
                    LyricSongViewHolder holder = (LyricSongViewHolder) owner;
                    LyricSongAdapter.sharedViewModel.setCurrentSong(song);
                    LyricSongAdapter.sharedViewModel.setPlaying(true);
                    player.play(song.getMusic(), holder.getBindingAdapterPosition(), song);
                }
                break;
            }
        }
    }
}
