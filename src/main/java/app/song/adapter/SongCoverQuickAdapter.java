/*
 * Binds a song into a cover item: title and singer text plus a cover loaded through Glide with a
 * placeholder and a blur. Each convert call fetches the views by id from the quick-adapter holder.
 */
package app.song.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import base.ItemViewHolder;
import bitmap.BlurTransform;
import util.DisplayUtils;

import java.util.List;

public final class SongCoverQuickAdapter extends ItemViewHolder {
    public SongCoverQuickAdapter(int layoutResId, List<MusicBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MusicBean.DataBean songBean = (MusicBean.DataBean)item;
        TextView title = holder.getView(R.id.tv_title);
        TextView singer = holder.getView(R.id.tv_singer);
        ImageView cover = holder.getView(R.id.iv_cover);
        title.setText(songBean.getTitle());
        singer.setText(songBean.getSinger());
        RequestBuilder builder = Glide.with(LCAppcation.instance)
                .load(songBean.getCover());
        // The 10 dp blur radius is converted to pixels with the application context, and the
        // placeholder shows while the cover loads.
        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) builder.placeholder(R.drawable.me_img)).transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 10.0f)));
        transformed.into(cover);
    }
}
