/*
 * Lists songs as rows with a title, an artist and a blurred cover, and attaches to each row a
 * click listener built from this adapter and that row's song. songs and clickHandler are assigned
 * from outside after construction, and songs must be set before the list asks for its size.
 */
package app.song.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.music.ui.ActivityHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import bitmap.BlurTransform;
import util.DisplayUtils;

import java.util.ArrayList;

public final class SongListAdapter extends RecyclerView.Adapter {
    public ArrayList<MusicBean.DataBean> songs;
    public ActivityHolder clickHandler;
    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongListViewHolder viewHolder = (SongListViewHolder) holder;
        MusicBean.DataBean song = songs.get(i);
        viewHolder.title.setText(song.getTitle());
        viewHolder.singer.setText(song.getSinger());
        // The listener is replaced on every bind, so a recycled row clicks through to the song it
        // now shows.
        viewHolder.itemView.setOnClickListener(new SongRowClickListener(4, this, song));
        ((RequestBuilder) Glide.with(LCAppcation.instance)
                .load(song.getCover())
                .transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 10.0f)))).
                into(viewHolder.cover);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        SongListViewHolder viewHolder =
                new SongListViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_song_list, viewGroup, false));
        return viewHolder;
    }
}
