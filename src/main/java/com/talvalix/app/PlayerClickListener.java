/*
 * Handles the player screen's buttons with one listener class, where the action code fixed at
 * construction selects the behaviour. The codes are play/pause, next, previous, loop toggle,
 * history sheet, recommendations, and a default that toggles the playlist panel. Playback state
 * lives in the activity's MusicPlayer and is mirrored into musicViewModel, whose observers redraw
 * the screen. Next and previous move through the shared PlaylistHolder.songs list.
 */
package com.talvalix.app;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvalix.qpmfyy.bean.MusicBean;

import app.song.adapter.SongRecommendAdapter;
import app.song.adapter.SongRowClickListener;
import player.PlayHistory;
import player.MusicPlayer;
import player.PlaybackListener;
import player.PlaylistHolder;
import toast.ToastUtil;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int i = this.action;
        switch (i) {
            case 0:
                // Pausing only stops the player and flips the view model. Resuming restarts the
                // existing MediaPlayer directly rather than calling play again, so the track
                // continues from its paused position.
                if (activity.playbackManager.isPlaying()) {
                    activity.playbackManager.pause();
                    activity.musicViewModel.setPlaying(false);
                    break;
                } else {
                    // 恢复已暂停的播放
                    MusicPlayer pbManager = activity.playbackManager;
                    // Resume needs a player that exists, is not already running and has a URL
                    // loaded. After start(), playbackListener is told the current index and
                    // songStateListener is told the current song, each only if set.
                    if (pbManager.mediaPlayer != null && !pbManager.mediaPlayer.isPlaying() && pbManager.currentUrl != null) {
                        pbManager.mediaPlayer.start();
                        if (pbManager.playbackListener != null) {
                            pbManager.playbackListener.onPlaybackStarted(pbManager.currentIndex);
                        }
                        PlaybackListener listener = pbManager.songStateListener;
                        if (listener != null && pbManager.currentSong != null) {
                            listener.onSongPlaying(pbManager.currentSong, true);
                        }
                    }
                    activity.musicViewModel.setPlaying(true);
                    break;
                }
            case 1:
                if (PlaylistHolder.songs.isEmpty()) {
                    break;
                }
                // Wraps forward around the list. With 5 songs and the current one at index 4, (4 +
                // 1) % 5 gives 0. A current song not in the list gives indexOf -1, so the result
                // is 0, the first song.
                int index = (PlaylistHolder.songs.indexOf(activity.playbackManager.currentSong) + 1) % PlaylistHolder.songs.size();
                MusicBean.DataBean nextSong = (MusicBean.DataBean) PlaylistHolder.songs.get(index);
                // The view model is given the new song and the playing state before play is
                // requested, so its observers update the screen in step with the track change.
                activity.musicViewModel.setCurrentSong(nextSong);
                activity.musicViewModel.setPlaying(true);
                activity.playbackManager.play(nextSong.getMusic(), index, nextSong);
                break;
            case 2:
                if (PlaylistHolder.songs.isEmpty()) {
                    break;
                }
                // Adding the size before the modulo keeps the result non-negative. With 5 songs at
                // index 0, (0 - 1 + 5) % 5 gives 4, the last song. If the current song is absent,
                // (-1 - 1 + 5) % 5 gives 3.
                int prevIndex = ((PlaylistHolder.songs.indexOf(activity.playbackManager.currentSong) - 1) + PlaylistHolder.songs.size()) % PlaylistHolder.songs.size();
                MusicBean.DataBean prevSong = (MusicBean.DataBean) PlaylistHolder.songs.get(prevIndex);
                activity.musicViewModel.setCurrentSong(prevSong);
                activity.musicViewModel.setPlaying(true);
                activity.playbackManager.play(prevSong.getMusic(), prevIndex, prevSong);
                break;
            case 3:
                MusicPlayer playbackManager = activity.playbackManager;
                // Flips single-track looping on the shared MusicPlayer. The icon and the toast
                // both read the new value, so the toast names the mode now in effect.
                playbackManager.loopMode = !playbackManager.loopMode;
                Log.d("MusicPlayer", "【模式切换】isSingleLoopEnabled = " + playbackManager.loopMode);
                activity.updateLoopIcon();
                ToastUtil.showMessage(activity.playbackManager.loopMode ? "已开启单曲循环" : "已关闭，恢复列表循环");
                break;
            case 4:
                // The history is copied, so the sheet shows a snapshot. Later changes to
                // PlayHistory.songs do not alter the rows or the count in the title. The adapter
                // then gets a second copy of its own.
                ArrayList history = new ArrayList(PlayHistory.songs);  // ✅ 复制播放历史
                if (history.isEmpty()) {
                    ToastUtil.showTip("暂无播放历史");
                    break;
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_play_history, null);
                    dialog.setContentView(sheetView);
                    TextView tvTitle = sheetView.findViewById(R.id.tv_dialog_title);
                    RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view_history);
                    Button btnClear = sheetView.findViewById(R.id.btn_clear_history);
                    tvTitle.setText("播放历史 (" + history.size() + ")");
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    ArrayList tempList = new ArrayList(history);
                    // Row taps go to HistorySongClickListener with code 11 and the dialog. The
                    // clear button gets a SongRowClickListener holding the adapter and the dialog.
                    // After show(), the dialog is kept on the activity as bottomSheetDialog.
                    HistorySongClickListener playClickListener = new HistorySongClickListener(11, activity, dialog);
                    SongRecommendAdapter adapter = new SongRecommendAdapter();
                    adapter.songs = tempList;
                    adapter.clickListener = playClickListener;
                    recyclerView.setAdapter(adapter);
                    btnClear.setOnClickListener(new SongRowClickListener(1, adapter, dialog));
                    dialog.show();
                    activity.bottomSheetDialog = dialog;
                    break;
                }
            case 5:
                PlayerActivity.toggleRecommend(activity);
                break;
            default:
                PlayerActivity.togglePlaylist(activity);
                break;
        }
    }
}
