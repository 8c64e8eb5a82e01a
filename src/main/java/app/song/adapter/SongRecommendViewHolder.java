package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The cover, title and singer views of one recommend item are cached when the holder is created.
 */
public final class SongRecommendViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongRecommendViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(2131231314);
        title = itemView.findViewById(2131232461);
        singer = itemView.findViewById(2131232447);
    }
}
