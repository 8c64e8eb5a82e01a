/*
 * Holds the cover, song-title and singer views of one song card, looked up once from the inflated
 * item so that binding does not search the layout again.
 */
package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.app.R;

public final class SongCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongCardViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.ivCover);
        title = itemView.findViewById(R.id.tvSongName);
        singer = itemView.findViewById(R.id.tvRecommendor);
    }
}
