package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title, singer and cover views are resolved once, when the row view is created.
 */
public final class SongListViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView singer;
    public final ImageView cover;

    public SongListViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(2131232461);
        singer = (TextView) itemView.findViewById(2131232411);
        cover = (ImageView) itemView.findViewById(2131231322);
    }
}
