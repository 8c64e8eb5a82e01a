/*
 * HomeFragment installs this on the shared player. getTitleAt(i) reads the title of allSongs[i],
 * so i must be a valid index.
 */
package app.music.ui;

import com.talvalix.qpmfyy.bean.MusicBean;

public final class SongTitleReader {
    public final HomeFragment owner;

    public SongTitleReader(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    public final void getTitleAt(int i) {
        ((MusicBean.DataBean) this.owner.allSongs.get(i)).getTitle();
    }
}
