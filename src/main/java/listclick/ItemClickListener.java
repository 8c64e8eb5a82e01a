/*
 * Receives the holder as adapter and the tapped position.
 */
package listclick;

import base.ItemViewHolder;

/** A tap on an item of a quick adapter. */
public interface ItemClickListener {
    void onItemClick(ItemViewHolder adapter, int position);
}
