package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The three views are looked up once, at creation, so binding does not repeat findViewById for
 * every row.
 */
public final class SongCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongCardViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(2131231310);
        title = itemView.findViewById(2131232402);
        singer = itemView.findViewById(2131232401);
    }
}
