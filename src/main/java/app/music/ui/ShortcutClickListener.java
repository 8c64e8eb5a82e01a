/*
 * Handles clicks on two HomeFragment shortcuts, chosen by mode. Mode 0 opens SearchActivity with
 * the grid songs under "qingyin_song_list". Any other mode opens MusicListActivity with those
 * songs under "song_list" and a title under "type".
 */
package app.music.ui;

import android.os.Bundle;
import android.view.View;

import com.talvalix.qpmfyy.fragment.lilv.MusicListActivity;
import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

import java.util.ArrayList;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment owner;

    public ShortcutClickListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Bundle bundle = new Bundle();
                HomeFragment homeFragment = this.owner;
                // A null or empty grid list sends an empty list, so the key is present in the
                // bundle either way.
                if (homeFragment.recommendSongs != null && !homeFragment.recommendSongs.isEmpty()) {
                    bundle.putSerializable("qingyin_song_list", new ArrayList(homeFragment.recommendSongs));
                } else {
                    bundle.putSerializable("qingyin_song_list", new ArrayList());
                }
                homeFragment.toClass(SearchActivity.class, bundle);
                return;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "轻音乐");
                HomeFragment homeFragment2 = this.owner;
                bundle2.putSerializable("song_list", new ArrayList(homeFragment2.recommendSongs));
                homeFragment2.toClass(MusicListActivity.class, bundle2);
                return;
        }
    }
}
