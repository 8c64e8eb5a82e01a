/*
 * Holds the cover, title and singer views of one search result row, found once in the inflated
 * layout so that SearchResultAdapter only sets their contents on each bind.
 */
package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.app.R;

public final class SongItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongItemViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_song_cover);
        title = itemView.findViewById(R.id.tv_song_name);
        singer = itemView.findViewById(R.id.tv_singer);
    }
}
