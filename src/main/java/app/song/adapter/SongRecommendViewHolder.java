/*
 * Holds the cover, title and singer views of one recommended song row, looked up once from the
 * inflated layout so that SongRecommendAdapter only sets their contents on each bind.
 */
package app.song.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.app.R;

public final class SongRecommendViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cover;
    public final TextView title;
    public final TextView singer;
    public SongRecommendViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_cover);
        title = itemView.findViewById(R.id.tv_title);
        singer = itemView.findViewById(R.id.tv_singer);
    }
}
