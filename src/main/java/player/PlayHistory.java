/*
 * Keeps one static list for all callers, reordered only by add.
 */
package player;

import com.talvalix.qpmfyy.bean.MusicBean;

import java.util.ArrayList;

/** The songs shown on the player, the latest first and each once. */
public final class PlayHistory {
    public static final ArrayList<MusicBean.DataBean> songs = new ArrayList<>();

    public static void add(MusicBean.DataBean song) {
        // remove drops any equal earlier entry, so a replayed song moves to index 0 rather than
        // appearing twice.
        songs.remove(song);
        songs.add(0, song);
    }
}
