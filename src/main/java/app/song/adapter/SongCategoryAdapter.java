/*
 * Shows one section per category: a title and a nested three-column grid of that category's songs.
 * titles and groups are parallel lists read at the same position. activity supplies the context
 * for inflating, for sizing and for the nested SearchResultAdapter. Each bind creates a new grid
 * layout manager and a new inner adapter.
 */
package app.song.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.ui.SongList;
import com.talvalix.qpmfyy.databinding.FragmentSongCategoryBinding;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;
import decoration.GridSpacingDecoration;
import player.PlaybackListener;

import java.util.ArrayList;
import java.util.List;

public final class SongCategoryAdapter extends RecyclerView.Adapter {
    public SearchActivity activity;
    /**
     * Sets the item count, so groups needs an entry at every position that titles has.
     */
    public SongList titles;
    /**
     * Each element is the song list for the title at the same index.
     */
    public ArrayList groups;
    @Override
    public final int getItemCount() {
        return titles.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongCategoryViewHolder viewHolder = (SongCategoryViewHolder) holder;
        viewHolder.binding.tvCategoryTitle.setText((CharSequence) titles.get(position));
        SearchActivity context = activity;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        FragmentSongCategoryBinding binding = viewHolder.binding;
        binding.rvSongGrid.setLayoutManager(gridLayoutManager);
        // 10 dp rounded to pixels; for example, a density of 2.625 gives 26.25+0.5, which
        // truncates to 26 px.
        int dp = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        RecyclerView recyclerView = binding.rvSongGrid;
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        decoration.spanCount = 3;
        decoration.spacing = dp;
        decoration.includeEdge = true;
        // A row bound again after recycling already has its spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
        // The inner adapter gets activity before it is attached, because it needs it to inflate
        // its rows.
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
        List songs = (List) groups.get(position);
        searchResultAdapter.activity = context;
        searchResultAdapter.items = songs;
        // Each inner adapter gets its own listener built around this outer adapter.
        searchResultAdapter.clickListener = new PlaybackListener(this, 16);
        binding.rvSongGrid.setAdapter(searchResultAdapter);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentSongCategoryBinding inflate = FragmentSongCategoryBinding.inflate(LayoutInflater.from(activity), parent, false);
        SongCategoryViewHolder viewHolder = new SongCategoryViewHolder(inflate.getRoot());
        viewHolder.binding = inflate;
        return viewHolder;
    }
}
