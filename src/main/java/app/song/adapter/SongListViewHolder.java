/*
 * Holds the title, artist and cover views of one song list row, found once from the inflated
 * layout and filled by SongListAdapter on each bind.
 */
package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.app.R;

public final class SongListViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView singer;
    public final ImageView cover;

    public SongListViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_title);
        singer = itemView.findViewById(R.id.tv_artist);
        cover = itemView.findViewById(R.id.iv_song);
    }
}
