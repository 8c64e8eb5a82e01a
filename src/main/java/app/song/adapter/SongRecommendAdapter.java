/*
 * Shows recommended songs as rows with a cover, title and singer. The cover loads through Glide
 * using the row's own context, and each row gets a click listener that carries this adapter and
 * the song. songs is assigned from outside and must be set before the count is read.
 */
package app.song.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.app.HistorySongClickListener;
import com.talvalix.qpmfyy.bean.MusicBean;
import bitmap.BlurTransform;
import util.DisplayUtils;

import java.util.ArrayList;

public final class SongRecommendAdapter extends RecyclerView.Adapter {
    public ArrayList<MusicBean.DataBean> songs;
    public HistorySongClickListener clickListener;
    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongRecommendViewHolder viewHolder = (SongRecommendViewHolder) holder;
        MusicBean.DataBean song = songs.get(i);
        // Glide is bound to the item view's context, so these loads follow that screen's lifecycle
        // instead of the application's.
        RequestBuilder builder = (RequestBuilder) Glide.with(viewHolder.itemView.getContext())
                .load(song.getCover()).centerCrop();
        // The placeholder icon shows while the cover loads, and the blur radius is 15 dp converted
        // to pixels.
        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) builder.placeholder(R.mipmap.img_icon)).
                transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 15.0f)));
        transformed.into(viewHolder.cover);
        viewHolder.title.setText(song.getTitle());
        viewHolder.singer.setText(song.getSinger());
        // Rebinding replaces the listener, so a click always refers to the song now in the row.
        viewHolder.itemView.setOnClickListener(new SongRowClickListener(3, this, song));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        SongRecommendViewHolder viewHolder =
                new SongRecommendViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_song_recommend, viewGroup, false));
        return viewHolder;
    }
}
