package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is the row holder for search results. Its three views are looked up once, when the row is
 * created.
 */
public final class SongItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongItemViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(2131231323);
        title = itemView.findViewById(2131232448);
        singer = itemView.findViewById(2131232447);
    }
}
