/*
 * Runs one of three HomeFragment actions, chosen by the mode set at construction. Modes 0 and 1
 * open MusicListActivity with a title under "type" and songs under "song_list": mode 0 sends the
 * row songs and mode 1 sends every song. Any other mode asks MainActivity to select its special
 * tab.
 */
package app.music.ui;

import android.os.Bundle;

import com.talvalix.qpmfyy.fragment.lilv.MusicListActivity;

import core.ClickAction;

import java.util.ArrayList;

public final class SectionClickTask extends ClickAction {
    public final int mode;
    public final HomeFragment owner;

    public SectionClickTask(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.owner = homeFragment;
    }

    @Override
    public final void perform() {
        switch (this.mode) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("type", "小众音乐");
                HomeFragment homeFragment = this.owner;
                // The songs are copied into a new ArrayList, so the bundle holds its own
                // Serializable list separate from the fragment's field.
                bundle.putSerializable("song_list", new ArrayList(homeFragment.hotSongs));
                homeFragment.toClass(MusicListActivity.class, bundle);
                return;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "私人专属好歌");
                HomeFragment homeFragment2 = this.owner;
                bundle2.putSerializable("song_list", new ArrayList(homeFragment2.allSongs));
                homeFragment2.toClass(MusicListActivity.class, bundle2);
                return;
            default:
                this.owner.mainActivity.selectSpecialTab();
                return;
        }
    }
}
