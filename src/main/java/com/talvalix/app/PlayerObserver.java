/*
 * Feeds view-model changes into PlayerActivity. With type 0 the value is a song, passed to
 * bindSong and skipped when null. With any other type it is a Boolean playing flag, passed to
 * updatePlayPauseIcon. A value of the wrong class for the type throws ClassCastException.
 */
package com.talvalix.app;

import androidx.lifecycle.Observer;

import com.talvalix.qpmfyy.bean.MusicBean;

public final class PlayerObserver implements Observer {
    public final int type;
    public final PlayerActivity activity;

    public PlayerObserver(PlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object newValue) {
        PlayerActivity activity = this.activity;
        int i = this.type;
        Object obj = newValue;
        switch (i) {
            case 0:
                MusicBean.DataBean song = (MusicBean.DataBean) obj;
                if (song != null) {
                    activity.bindSong(song);
                }
                break;
            default:
                Boolean isPlaying = (Boolean) obj;
                PlayerActivity.updatePlayPauseIcon(activity, isPlaying);
                break;
        }
    }
}
