/*
 * Holds the current song and the play state as LiveData so that every observer sees the same music
 * state. Callers read through the LiveData getters and change state only through setCurrentSong,
 * setPlaying and reset. Each setter uses setValue, so they must be called on the main thread.
 */
package com.talvalix.qpmfyy.utils;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvalix.qpmfyy.bean.MusicBean;

@Keep
public class SharedMusicViewModel extends ViewModel {
    private static final String TAG = "SharedVM";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_PREV = "prev";

    // 明确这是一个挂起/播放状态
    private final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    private final MutableLiveData<MusicBean.DataBean> currentSong = new MutableLiveData<>();

    public SharedMusicViewModel() {
        Log.d(TAG, "Initialized");
    }

    // 获取当前歌曲
    public LiveData<MusicBean.DataBean> getCurrentSong() {
        return currentSong;
    }

    // 获取播放状态
    public LiveData<Boolean> getIsPlaying() {
        return isPlaying;
    }


    @Override
    public void onCleared() {
        Log.d(TAG, "Cleared");
        super.onCleared();
    }

    public void reset() {
        // 重置所有状态
        currentSong.setValue(null);
        isPlaying.setValue(false);
    }


    public void setCurrentSong(MusicBean.DataBean song) {
        Log.d(TAG, "Setting current song: " + (song != null ? song.getTitle() : "null"));
        currentSong.setValue(song);
    }

    // 设置播放状态
    public void setPlaying(boolean playing) {
        // isPlaying starts as false and only ever receives booleans, so getValue is not null here.
        // Setting the same value again is skipped, so observers are not notified of unchanged
        // state.
        if (!isPlaying.getValue().equals(playing)) {
            Log.d(TAG, "setPlaying: " + playing);
            isPlaying.setValue(playing);
        }
    }
}
