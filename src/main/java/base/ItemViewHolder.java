/*
 * Quick adapter base that forwards item taps, with the adapter itself and the tapped position, to
 * a listener that can be set at any time.
 */
package base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import listclick.ItemClickListener;

/** The app's quick adapter: a tap on an item goes to itemClickListener with its position. */
public abstract class ItemViewHolder extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ItemClickListener itemClickListener;

    @SuppressWarnings("unchecked")
    public ItemViewHolder(int layoutResId, List data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            // The listener is read at click time, so it may be set after construction; while it is
            // null, taps are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, position);
            }
        });
    }
}
