/*
 * Decodes song lists stored as JSON in SharedPreferences with one shared Gson; prefs is static and
 * must be assigned before the first read.
 */
package player;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvalix.qpmfyy.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended list and my playlist, kept as JSON under "recommended_list" and
 * "playlist_list". Each call reads a fresh copy; callers write it back after a change.
 */
public final class PlaylistStore {
    public static SharedPreferences prefs;
    public static final Gson gson = new Gson();

    public static List<MusicBean.DataBean> getRecommendedList() {
        return read("recommended_list");
    }

    public static List<MusicBean.DataBean> getPlaylist() {
        return read("playlist_list");
    }

    private static List<MusicBean.DataBean> read(String key) {
        // A missing key reads as "[]", an empty list; the TypeToken subclass keeps the element
        // type, so entries decode as DataBean objects.
        List<MusicBean.DataBean> list = gson.fromJson(prefs.getString(key, "[]"),
                new TypeToken<ArrayList<MusicBean.DataBean>>() { }.getType());
        // Gson can return null, for instance for an empty stored string, so that case also ends as
        // an empty list.
        return list != null ? list : new ArrayList<>();
    }
}
