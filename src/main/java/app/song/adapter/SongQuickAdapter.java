/*
 * Binds a song's title and singer into the two text views of a quick-adapter item; it loads no
 * image and sets no click handling.
 */
package app.song.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import base.ItemViewHolder;

import java.util.List;

public final class SongQuickAdapter extends ItemViewHolder {
    public SongQuickAdapter(int layoutResId, List<MusicBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MusicBean.DataBean songBean = (MusicBean.DataBean) item;
        holder.setText(R.id.tv_song_name, songBean.getTitle());
        holder.setText(R.id.tv_sing_name, songBean.getSinger());
    }
}
