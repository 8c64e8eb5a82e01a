/*
 * Lists song results as rows of title, singer and blurred cover, and gives each row a click
 * listener that carries this adapter and that row's song. Its fields are assigned from outside
 * after construction, and SongCategoryAdapter creates one of these per category.
 */
package app.song.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;
import bitmap.BlurTransform;
import player.PlaybackListener;
import util.DisplayUtils;

import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before any rows are created, because its inflater builds them.
     */
    public SearchActivity activity;
    /**
     * May be null, in which case the list shows no rows.
     */
    public List<MusicBean.DataBean> items;
    public PlaybackListener clickListener;

    @Override
    public final int getItemCount() {
        List<MusicBean.DataBean> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongItemViewHolder songItemViewHolder = (SongItemViewHolder) holder;
        MusicBean.DataBean item = items.get(i);
        songItemViewHolder.title.setText(item.getTitle());
        songItemViewHolder.singer.setText(item.getSinger());
        ((RequestBuilder) Glide.with(LCAppcation.instance).load(item.getCover()).transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 10.0f)))).into(songItemViewHolder.cover);
        // A new listener on every bind keeps the click tied to the song that a reused row now
        // shows.
        songItemViewHolder.itemView.setOnClickListener(new SongRowClickListener(5, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SongItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_song_search, viewGroup, false));
    }
}
