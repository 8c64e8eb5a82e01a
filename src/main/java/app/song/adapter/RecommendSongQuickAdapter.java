/*
 * Binds a song into a recommendation item with its title, its singer, a heading built from the
 * title and a blurred cover. It matches the cover variant except that the image is not
 * center-cropped before the blur.
 */
package app.song.adapter;

import android.widget.ImageView;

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

public final class RecommendSongQuickAdapter extends ItemViewHolder {
    public RecommendSongQuickAdapter(int layoutResId, List<MusicBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MusicBean.DataBean songBean = (MusicBean.DataBean) item;
        holder.setText(R.id.tv_song_name, songBean.getTitle());
        holder.setText(R.id.tv_sing_name, songBean.getSinger());
        // The heading is a fixed prefix followed by the title.
        holder.setText(R.id.normalNavTitle, "之手 推荐-"+songBean.getTitle());
        ImageView cover = holder.getView(R.id.iv_sing_logo);
        RequestBuilder builder = Glide.with(LCAppcation.instance)
                .load(songBean.getCover());
        // Shows the placeholder while loading; the blur radius is 8 dp converted to pixels with
        // the application context.
        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) builder.placeholder(R.drawable.me_img)).
                transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 8.0f)));
        transformed.into(cover);
    }
}
