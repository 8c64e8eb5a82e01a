/*
 * The field is static and not final, so callers, tests included, can swap in a whole new list.
 */
package player;

import com.talvalix.qpmfyy.bean.MusicBean;

import java.util.ArrayList;

/** The song list loaded from the server, which every screen plays from. */
public final class PlaylistHolder {
    public static ArrayList<MusicBean.DataBean> songs = new ArrayList<>();
}
