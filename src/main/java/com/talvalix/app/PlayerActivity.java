/*
 * Drives a music player screen that displays and controls playback of the MusicPlayer singleton.
 * It does not own playback: it shares a SharedMusicViewModel with the player and redraws the
 * cover, title, seek bar, loop and play/pause icons whenever the view model's current song or
 * playing state changes. Button taps go to MusicPlayer.performAction, and seek bar drags call
 * seekTo on the player's MediaPlayer. A ProgressUpdater posted on the activity's Handler refreshes
 * progress, and it is paused while the user drags. The like and collect toggles rewrite lists kept
 * by PlaylistStore, save them as JSON in shared preferences and announce the change over EventBus.
 */
package com.talvalix.app;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvalix.qpmfyy.adtakubase.activity.BaseBindActivity;
import com.talvalix.qpmfyy.adtakubase.inter.insert.IAdInsertView;
import com.talvalix.qpmfyy.adtakubase.inter.nativ.IAdNativeView;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.databinding.ActivityPlayerBinding;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import player.MusicPlayer;
import player.PlayHistory;
import player.PlaylistChangedEvent;
import player.PlaylistStore;
import player.ViewModelFactory;
import toast.ToastUtil;

/**
 * 控制器
 */
public class PlayerActivity extends BaseBindActivity<ActivityPlayerBinding> implements IAdInsertView, IAdNativeView {

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, and
     * progressUpdater is posted and removed only through it.
     */
    public final Handler handler = new Handler();
    public SharedMusicViewModel musicViewModel;
    /**
     * The updater gets this activity, so it must be removed from the handler in onDestroy so that
     * it does not run against a finished screen.
     */
    public final ProgressUpdater progressUpdater = new ProgressUpdater(this);
    public BottomSheetDialog bottomSheetDialog;

    /**
     * The process-wide player; its mediaPlayer field is read directly in several places and may be
     * null, so every read is checked.
     */
    public MusicPlayer playbackManager; // ✅ 引用全局播放器
    /**
     * The song last passed to bindSong; toggleRecommend and togglePlaylist act on it and do
     * nothing but show a toast while it is null.
     */
    public MusicBean.DataBean currentSong; // ✅ 当前歌曲

    @Override
    public final void init() {

        initInsert(AdConfigKey.AD_INTERSTITIAL_PLAY);
        initNative(AdConfigKey.AD_NATIVE_PLAY);

        // ✅ 引用全局播放器
        playbackManager = MusicPlayer.getInstance();
        ViewModelProvider.Factory factory =
                new ViewModelFactory();

        // Using GlobalViewModelHolder as the owner rather than this activity means the same view
        // model outlives the screen and is shared with any other code that asks that holder.
        musicViewModel = new ViewModelProvider(
                GlobalViewModelHolder.getInstance(),
                factory
        ).get(SharedMusicViewModel.class);
        // The player gets the view model before the observers below are registered, so the state
        // it publishes reaches this screen.
        playbackManager.viewModel = musicViewModel;

        // ✅ 初始绑定当前歌曲（不要每次都 play）
        MusicBean.DataBean song = musicViewModel.getCurrentSong().getValue();
        // Binding at once fills the views without starting playback; LiveData also hands the
        // latest value to the observer below when the activity becomes active, so bindSong can run
        // twice for the same song.
        if (song != null) {
            bindSong(song);
        }

        // ✅ 初始化循环模式
        updateLoopIcon();

        // ✅ 观察当前歌曲
        musicViewModel.getCurrentSong().observe(this, this::bindSong);

        // ✅ 观察播放状态
        musicViewModel.getIsPlaying().observe(this, isPlaying -> updatePlayPauseIcon(this, isPlaying));

        // ✅ 播放/暂停按钮
        mBinding.btnPlayPause.setOnClickListener(v -> {
            // The action is chosen from the player's live state, not from the icon: if it is
            // playing the tap pauses, otherwise it plays.
            playbackManager.performAction(
                    playbackManager.isPlaying()
                            ? SharedMusicViewModel.ACTION_PAUSE
                            : SharedMusicViewModel.ACTION_PLAY
            );
        });

        // ✅ 下一首
        mBinding.btnNext.setOnClickListener(v -> playbackManager.performAction(SharedMusicViewModel.ACTION_NEXT));

        // ✅ 上一首
        mBinding.btnPrev.setOnClickListener(v -> playbackManager.performAction(SharedMusicViewModel.ACTION_PREV));

        // ✅ 循环模式切换
        mBinding.ivXh.setOnClickListener(v -> {
            // The icon is redrawn right after the toggle because loopMode is read back from the
            // player, and no observer covers it.
            playbackManager.toggleLoopMode();
            updateLoopIcon();
        });

        // ✅ 播放列表
        mBinding.ivLs.setOnClickListener(new PlayerClickListener(this, 4));

        // ✅ 关闭
        mBinding.ivGb.setOnClickListener(v -> finish());
        // ✅ 进度条拖动监听

        mBinding.seekbar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label; changes from code, such as bindSong or the updater,
                // set their own text.
                if (fromUser) {
                    // ✅ 用户拖动时更新左侧时间
                    mBinding.tvStartTime.setText(formatTime(progress));
                }
            }

            // Stops the updater from moving the thumb back under the user's finger while dragging.
            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                // ✅ 用户按下后暂停自动进度更新
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                // Progress is in milliseconds because the max was set from
                // MediaPlayer.getDuration, so the value goes straight to seekTo.
                int newProgress = seekBar.getProgress();

                MediaPlayer player = playbackManager.mediaPlayer;
                if (player != null ) {
                    player.seekTo(newProgress);
                }
                // ✅ 恢复自动进度更新
                handler.postDelayed(progressUpdater, 200);
            }
        });

        // 更新进度
        handler.post(progressUpdater);

        // ✅ 推荐喜欢列表
        mBinding.ivTj.setOnClickListener(v -> {
            PlayerActivity.toggleRecommend(this);
        });

        //✅ 收藏列表
        mBinding.ivGd.setOnClickListener(v -> togglePlaylist(this));
    }

    /**
     * The loopMode flag on the player picks between two drawables; there is no third mode.
     */
    public final void updateLoopIcon() {
        if (playbackManager.loopMode) {
            mBinding.ivXh.setImageResource(R.drawable.playmoudle);
        } else {
            mBinding.ivXh.setImageResource(R.drawable.playmoudle0);
        }
    }


    /**
     * Removing the callbacks stops further progress ticks, and dismissing the sheet keeps its
     * window from outliving the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // ✅ 清理 handler
        if (handler != null && progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
        }

        // ✅ 关闭对话框
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    // -----------------------------
    // 绑定歌曲信息
    // -----------------------------

    public final void bindSong(MusicBean.DataBean song) {
        // Every bind records the song in PlayHistory, so the repeat bind from the LiveData
        // observer runs PlayHistory.add again.
        currentSong = song;
        if (song != null) {
            PlayHistory.add(song);
        }

        Glide.with(this)
                .load(song.getCover())
                .circleCrop()
                .placeholder(R.drawable.qt)
                .into(mBinding.ivCoverLarge);


        mBinding.tvTitle.setText(song.getTitle());
        mBinding.tvName.setText(song.getSinger());


        try {
            // Zero means the duration is unknown, in which case the seek bar max and end time keep
            // their earlier values.
            int durationMs = 0;
            MediaPlayer player = playbackManager.mediaPlayer;
            if (player != null) {
                try {
                    // MediaPlayer.getDuration throws IllegalStateException in states such as idle
                    // or error; the inner catch leaves durationMs at 0 then.
                    durationMs = player.getDuration();
                } catch (IllegalStateException ignored) {}
            }

            if (durationMs > 0) {
                // ✅ 直接用播放器的真实时长
                mBinding.tvEndTime.setText(formatTime(durationMs));
                mBinding.seekbar.setMax(durationMs);
            }
        } catch (Exception e) {
            // Falls back to a max of 1000 and a "00:00" end label if anything else in the block
            // fails.
            Log.e("PlayerActivity", "Invalid songTime: " + song.getSongTime(), e);
            mBinding.seekbar.setMax(1000);
            mBinding.tvEndTime.setText("00:00");
        }

        // ✅ 只恢复进度，不重新播放
        if (playbackManager.currentSong != null && playbackManager.currentSong.equals(song)) {
            // Progress is restored only when the player's own current song equals this one;
            // comparison uses DataBean.equals.
            int pos = 0;
            MediaPlayer player = playbackManager.mediaPlayer;
            if (player != null) {
                try {
                    pos = player.getCurrentPosition();
                } catch (IllegalStateException ignored) {}
            }
            mBinding.seekbar.setProgress(pos);
            mBinding.tvStartTime.setText(formatTime(pos));
        } else {
            // ✅ 首次进入，从 0 开始显示
            mBinding.seekbar.setProgress(0);
            mBinding.tvStartTime.setText("00:00");
        }

        // ✅ 同步推荐列表状态
        if (PlaylistStore.getRecommendedList().contains(song)) {
            // Liked songs get the highlighted icon and music_bg text color; the check uses
            // List.contains, so it depends on DataBean.equals.
            mBinding.ivTj.setImageResource(R.drawable.xihuan);
            mBinding.tvTj.setTextColor(ContextCompat.getColor(this, R.color.music_bg));
        } else {
            mBinding.ivTj.setImageResource(R.drawable.likebefore);
            mBinding.tvTj.setTextColor(ContextCompat.getColor(this, R.color.black)); // 未喜欢
        }

        // ✅ 同步收藏列表状态
        if (PlaylistStore.getPlaylist().contains(song)) {
            mBinding.ivGd.setImageResource(R.drawable.playlist);
            mBinding.tvGd.setTextColor(ContextCompat.getColor(this, R.color.music_bg));
        } else {
            mBinding.ivGd.setImageResource(R.drawable.playaddlist);
            mBinding.tvGd.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    // -----------------------------
    // 切换推荐 / 收藏状态
    // -----------------------------
    public static void toggleRecommend(PlayerActivity activity) {
        // Static helper invoked from the like button's click listener in init; the activity is
        // passed in explicitly.
        MusicBean.DataBean song = activity.currentSong;
        if (song == null) {
            ToastUtil.show("\u5f53\u524d\u65e0\u64ad\u653e\u6b4c\u66f2");
            return;
        }
        // Captured before the list changes, so the UI branch below shows the state after the
        // toggle: true here means the song is now removed.
        boolean wasRecommended = PlaylistStore.getRecommendedList().contains(song);

        // ✅ 在列表中则移除，否则加入，并保存
        MusicBean.DataBean current = activity.currentSong;
        List<MusicBean.DataBean> list = PlaylistStore.getRecommendedList();
        if (list.contains(current)) {
            // List.remove(Object) drops only the first matching entry.
            list.remove(current);
        } else {
            list.add(current);
        }
        // The whole list is serialized with PlaylistStore's Gson and stored under
        // "recommended_list"; apply writes to disk asynchronously.
        String json = PlaylistStore.gson.toJson(list);
        PlaylistStore.prefs.edit().putString("recommended_list", json).apply();
        // Listeners registered on the default EventBus learn that the "recommended" list changed.
        EventBus.getDefault().post(new PlaylistChangedEvent("recommended"));

        if (wasRecommended) {
            activity.mBinding.ivTj.setImageResource(R.drawable.likebefore);
            ToastUtil.show("\u5df2\u53d6\u6d88\u63a8\u8350");
            activity.mBinding.tvTj.setTextColor(ContextCompat.getColor(activity, R.color.black));
        } else {
            activity.mBinding.ivTj.setImageResource(R.drawable.xihuan);
            activity.mBinding.tvTj.setTextColor(ContextCompat.getColor(activity, R.color.music_bg));
            ToastUtil.show("\ud83c\udfb5 \u5df2\u63a8\u8350\u6b64\u6b4c\u66f2");
        }
    }

    /**
     * Same toggle pattern as toggleRecommend, but on PlaylistStore.getPlaylist, saved under
     * "playlist_list" and announced as "playlist".
     */
    public static void togglePlaylist(PlayerActivity activity) {
        MusicBean.DataBean song = activity.currentSong;
        if (song == null) {
            ToastUtil.show("\u5f53\u524d\u65e0\u64ad\u653e\u6b4c\u66f2");
            return;
        }
        boolean wasInPlaylist = PlaylistStore.getPlaylist().contains(song);

        // ✅ 在列表中则移除，否则加入，并保存
        MusicBean.DataBean current = activity.currentSong;
        List<MusicBean.DataBean> list = PlaylistStore.getPlaylist();
        if (list.contains(current)) {
            list.remove(current);
        } else {
            list.add(current);
        }
        String json = PlaylistStore.gson.toJson(list);
        PlaylistStore.prefs.edit().putString("playlist_list", json).apply();
        EventBus.getDefault().post(new PlaylistChangedEvent("playlist"));

        if (wasInPlaylist) {
            activity.mBinding.ivGd.setImageResource(R.drawable.playaddlist);
            ToastUtil.show("\u5df2\u4ece\u6b4c\u5355\u79fb\u9664");
            activity.mBinding.tvGd.setTextColor(ContextCompat.getColor(activity, R.color.black));
        } else {
            activity.mBinding.ivGd.setImageResource(R.drawable.playlist);
            activity.mBinding.tvGd.setTextColor(ContextCompat.getColor(activity, R.color.music_bg));
            ToastUtil.show("\u5df2\u52a0\u5165\u6211\u7684\u6b4c\u5355");
        }
    }

    // -----------------------------
    // 更新播放/暂停按钮
    // -----------------------------
    public static void updatePlayPauseIcon(PlayerActivity activity, Boolean isPlaying) {
        // Called by the isPlaying observer; true shows R.drawable.play and false shows
        // R.drawable.zt. Because Boolean is unboxed, a null value throws a NullPointerException.
        activity.mBinding.btnPlayPause.setImageResource(
                isPlaying ? R.drawable.play : R.drawable.zt
        );
    }


    // -----------------------------
    // 工具方法
    // -----------------------------
    @SuppressLint("DefaultLocale")
    public static String formatTime(int millis) {
        // Integer division drops the milliseconds; for example, 125999 ms gives s = 125 and
        // "02:05". The %02d pattern sets only a minimum width, so 100 minutes or more prints three
        // digits.
        int s = millis / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }


    /**
     * Each accessor from here to the end returns the same mBinding, typed as the ViewBinding
     * supertype.
     */
    public static ViewBinding getBinding(PlayerActivity a) {
        return a.mBinding;
    }
    public static ViewBinding getBindingSecond(PlayerActivity a) {
        return a.mBinding;
    }
    public static ViewBinding getBindingThird(PlayerActivity a) {
        return a.mBinding;
    }
    public static ViewBinding getBindingFourth(PlayerActivity a) {
        return a.mBinding;
    }
    public static ViewBinding getBindingFifth(PlayerActivity a) {
        return a.mBinding;
    }
    public static ViewBinding getBindingSixth(PlayerActivity a) {
        return a.mBinding;
    }
}
