/*
 * Binds a song into a recommendation item: its title, its singer, a heading built from the title,
 * and a cover that is loaded with a placeholder, center-cropped and then blurred. convert is the
 * per-item bind hook declared by the base adapter, so it runs for each row shown.
 */
package app.song.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import base.ItemViewHolder;
import bitmap.BlurTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import util.DisplayUtils;

import java.util.List;

public final class RecommendCoverQuickAdapter extends ItemViewHolder {
    public RecommendCoverQuickAdapter( int layoutResId,  List<MusicBean.DataBean> data) {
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

        // MultiTransformation applies its steps in order, so the image is cropped to the view
        // before the blur; the 8 dp radius is converted to pixels for the current density.
        MultiTransformation multiTransformation = new MultiTransformation(new Transformation[]{ new CenterCrop(),
                new BlurTransform(DisplayUtils.dp2px(LCAppcation.instance, 8.0f))});
        RequestBuilder builder = Glide.with(LCAppcation.instance)
                .load(songBean.getCover());

        // The placeholder drawable is shown while the cover loads.
        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) builder.placeholder(R.drawable.me_img)).
                transform(multiTransformation);
        transformed.into(cover);
    }
}
