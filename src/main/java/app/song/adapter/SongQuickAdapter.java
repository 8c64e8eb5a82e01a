package app.song.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvalix.qpmfyy.bean.MusicBean;
import base.ItemViewHolder;

import java.util.List;

/**
 * This is the simplest song row: only title and singer text are bound, and no cover image is
 * loaded.
 */
public final class SongQuickAdapter extends ItemViewHolder {
    public SongQuickAdapter(int layoutResId, List<MusicBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MusicBean.DataBean songBean = (MusicBean.DataBean) item;
        holder.setText(2131232448, songBean.getTitle());
        holder.setText(2131232446, songBean.getSinger());
    }
}
