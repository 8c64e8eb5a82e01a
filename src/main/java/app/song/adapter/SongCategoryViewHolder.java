/*
 * Keeps the view binding of a category section; the adapter assigns binding right after it
 * constructs the holder.
 */
package app.song.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.qpmfyy.databinding.FragmentSongCategoryBinding;

public final class SongCategoryViewHolder extends RecyclerView.ViewHolder {
    public FragmentSongCategoryBinding binding;
    public SongCategoryViewHolder(View itemView) {
        super(itemView);
    }
}
