/*
 * Shows one of three song lists and remembers the choice in listType, so onResume and
 * playlist-change events reload the same list. Each reload replaces songs, gives that list to the
 * adapter and recolors the labels; a tap plays the song at that position and opens the player
 * screen.
 */
package special;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hfd.common.base.BaseFragment;
import com.talvalix.app.PlayerActivity;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.databinding.FragmentSpecialBinding;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.song.adapter.SongCoverQuickAdapter;
import player.MusicPlayer;
import player.PlayHistory;
import player.PlaylistChangedEvent;
import player.PlaylistHolder;
import player.PlaylistStore;

/**
 * My lists: the recommended songs, my playlist or the play history, chosen by the three labels.
 * A tap plays the song and opens the player; the list refreshes when the player changes one.
 */
public class SpecialFragment extends BaseFragment {
    public FragmentSpecialBinding binding;
    public SongCoverQuickAdapter adapter;
    public List<MusicBean.DataBean> songs = new ArrayList<>();
    /** 0 recommended, 1 my playlist, 2 history. */
    public int listType;

    @Override
    public final int setLayout() {
        return R.layout.fragment_special;
    }

    @Override
    public final void initView() {
        binding = FragmentSpecialBinding.bind(rootView);
        adapter = new SongCoverQuickAdapter(R.layout.item_play_history, null);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initClick() {
        // Reads songs rather than the adapter's data; the two agree because showList hands the
        // adapter this same list.
        adapter.itemClickListener = (quickAdapter, position) -> play(songs.get(position));
        binding.tvTj.setOnClickListener(v -> showList(0));
        binding.tvGds.setOnClickListener(v -> showList(1));
        binding.tvLs.setOnClickListener(v -> showList(2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the last chosen list so plays or edits made on other screens show on return.
        showList(listType);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN delivers on the UI thread whatever thread posted, so showList may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistChanged(PlaylistChangedEvent event) {
        showList(listType);
    }

    public void showList(int type) {
        listType = type;
        // 0 and 1 decode fresh lists from PlaylistStore; any other value takes a copy of
        // PlayHistory.songs, so later history adds don't change the list the adapter holds.
        songs = type == 0 ? PlaylistStore.getRecommendedList()
                : type == 1 ? PlaylistStore.getPlaylist() : new ArrayList<>(PlayHistory.songs);
        adapter.setList(songs);
        binding.tvTjs.setText(songs.size() + "首");
        TextView[] labels = {binding.tvTj, binding.tvGds, binding.tvLs};
        for (int i = 0; i < labels.length; i++) {
            // Only the label whose index equals type gets the theme color; e.g. type 1 colors
            // tvGds and leaves the other two white.
            labels[i].setTextColor(getResources().getColor(i == type ? R.color.item_song_theme : R.color.white));
        }
    }

    public void play(MusicBean.DataBean song) {
        // The provider uses the global holder, so this fragment and other screens get the same
        // view model instance.
        SharedMusicViewModel viewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);
        viewModel.setCurrentSong(song);
        viewModel.setPlaying(true);
        // The index is the song's place in PlaylistHolder.songs, not in the shown list, and -1 if
        // it isn't there.
        MusicPlayer.getInstance().play(song.getMusic(), PlaylistHolder.songs.indexOf(song), song);
        startActivity(new Intent(getContext(), PlayerActivity.class));
    }
}
