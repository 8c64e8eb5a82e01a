/*
 * Shows songs as cards with a title, a singer and a cover blurred with a 360 dp radius, converted
 * to pixels with the application context. Rows are inflated from the parent's context, and the
 * song list is assigned from outside.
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
import com.talvalix.qpmfyy.bean.MusicBean;
import bitmap.BlurTransform;
import util.DisplayUtils;

import java.util.ArrayList;

public final class SongCardAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the adapter is attached, since getItemCount reads it without a null
     * check.
     */
    public ArrayList<MusicBean.DataBean> songs;
    @Override
    public final int getItemCount() {
        return songs.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongCardViewHolder viewHolder = (SongCardViewHolder) holder;
        MusicBean.DataBean song = songs.get(i);
        viewHolder.title.setText(song.getTitle());
        viewHolder.singer.setText(song.getSinger());
        // Glide is tied to the application context, so these loads are not cancelled along with a
        // screen's lifecycle.
        LCAppcation app = LCAppcation.instance;
        ((RequestBuilder) Glide.with(app).load(song.getCover())
                .transform(new BlurTransform(DisplayUtils.dp2px(app, 360.0f)))).
                into(viewHolder.cover);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        SongCardViewHolder viewHolder =
                new SongCardViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_song_card, viewGroup, false));
        return viewHolder;
    }
}
