/*
 * Binds songs into lyric rows that show a blurred cover, title, singer and a scrolling lyric view,
 * and keeps each row's play/pause icon in step with a shared view model. On each bind it parses
 * the song's LRC text into time-stamped LrcLine entries and hands them to the lyric view. It then
 * styles the view and registers the holder's two observers on the view model's current-song and
 * is-playing values. Only the row at playingPosition gets a LyricScrollTask posted on the holder's
 * handler, and both that task and the observers are removed again when the row is rebound or
 * recycled.
 */
package app.song.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvalix.app.LCAppcation;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;
import bitmap.BlurTransform;
import lyric.LrcLine;
import lyric.LrcSetting;
import util.DisplayUtils;
import player.MusicPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LyricSongAdapter extends RecyclerView.Adapter {
    /**
     * LyricSongViewHolder.updatePlayIcon reads this statically, so an adapter must be constructed
     * before any holder's icon is updated; each new adapter replaces it.
     */
    public static SharedMusicViewModel sharedViewModel;
    public final Context context;
    /**
     * A copy of the list passed in, so later changes to the caller's list do not reach this
     * adapter.
     */
    public final ArrayList songs;
    /**
     * Position of the row whose lyrics auto-scroll; the starting value -1 matches no row.
     */
    public int playingPosition = -1;
    public LyricSongAdapter(Context context, List songs) {
        this.context = context;
        this.songs = new ArrayList(songs);
        sharedViewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance()).get(SharedMusicViewModel.class);
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int j) {
        LyricSongViewHolder holder = (LyricSongViewHolder) viewHolder;
        MusicBean.DataBean currentSong = (MusicBean.DataBean) songs.get(j);
        boolean notPlaying = false;
        boolean isNowPlaying = j == playingPosition;
        holder.song = currentSong;
        RequestBuilder cover = Glide.with(holder.itemView.getContext())
                .load(currentSong.getCover());

        int radius = DisplayUtils.dp2px(LCAppcation.instance, 10.0f);
        ((RequestBuilder) cover.transform(new BlurTransform(radius))).
                into(holder.cover);
        holder.title.setText(currentSong.getTitle());
        holder.singer.setText(currentSong.getSinger());
        String lrc = currentSong.getLrc();
        ArrayList< LrcLine> lrcEntries = new ArrayList<>();
        Pattern pattern;
        Matcher matcher;
        if (lrc != null && !lrc.trim().isEmpty()) {
            String[] lines = lrc.split("\\r?\\n");
            for (int l = 0; l < lines.length; l++) {
                String line = lines[l];
                line = line.trim();
                if (!line.isEmpty()) {
                    ArrayList< LrcLine> lineEntries = new ArrayList<>();
                    if (!line.isEmpty()) {
                        // Line separators inside the already-trimmed line become spaces before the
                        // tags are matched.
                        String raw = line.replaceAll("[\\r\\n\\u2028\\u2029]+", " ");
                        // Each tag is [m:ss] or [mm:ss] with an optional two- or three-digit
                        // fraction, for example [01:23.45] or [1:23.456], and one line may carry
                        // several tags.
                        pattern = Pattern.compile("\\[(\\d{1,2}):(\\d{2})(?:\\.(\\d{2,3}))?\\]");
                        matcher = pattern.matcher(raw);
                        while (matcher.find()) {
                            int minutes = Integer.parseInt(matcher.group(1));
                            int seconds = Integer.parseInt(matcher.group(2));
                            int millis = 0;
                            String ms = matcher.group(3);
                            if (ms != null) {
                                millis = Integer.parseInt(ms);
                                // A two-digit fraction is hundredths, so "45" becomes 450 ms,
                                // while a three-digit fraction is already in milliseconds.
                                if (matcher.group(3).length() == 2) {
                                    millis *= 10;
                                }
                            }
                            // Worked example: [01:23.45] gives 1*60+23 = 83 s, then 83*1000+450 =
                            // 83450 ms.
                            long timeStamp = (long) minutes * 60L + (long) seconds;
                            timeStamp = timeStamp * 1000L + (long) millis;
                            int end = matcher.end();
                            int length = raw.length();
                            // the text of this tag runs up to the next time tag on the same line
                            Matcher nm = pattern.matcher(raw);
                            // Searching from start+1 skips the current tag. With no later tag the
                            // text runs to the end of the line, so "[00:10]A[00:12]B" yields "A"
                            // at 10000 ms and "B" at 12000 ms.
                            if (nm.find(matcher.start() + 1)) {
                                length = nm.start();
                            }
                            // Control and format characters other than tab, and no-break spaces,
                            // become spaces, and then each run of whitespace collapses to one
                            // space.
                            String content = raw.substring(end, length).trim().replaceAll("[\\p{Cc}\\p{Cf}&&[^\\t]]", " ").replace('\u00a0', ' ').replaceAll("\\s+", " ").trim();
                            // A tag with no text after it, such as a bare [00:05], adds no entry.
                            if (!content.isEmpty()) {
                                String srcMatchText = matcher.group(0);
                                LrcLine lrcEntry = new LrcLine();
                                lrcEntry.children = new ArrayList<>();
                                lrcEntry.index = 0;
                                lrcEntry.count = 1;
                                lrcEntry.content = content;
                                lrcEntry.timeTag = srcMatchText;
                                lrcEntry.time = timeStamp;
                                lineEntries.add(lrcEntry);

                            }
                        }
                    }
                    if (!lineEntries.isEmpty()) {
                        lrcEntries.addAll(lineEntries);
                    }
                }
            }
            // Entries from all lines are sorted together using LrcLine's natural ordering, which
            // requires LrcLine to be Comparable.
            Collections.sort(lrcEntries);
        }
        // A null or blank lrc, or one with no tagged text, passes null to the view rather than an
        // empty list.
        if (!lrcEntries.isEmpty()) {
            holder.lyricView.setLrcData(lrcEntries);
        } else {
            holder.lyricView.setLrcData(null);
        }

        // This sets a provisional icon from the player's own state; updatePlayIcon further down
        // overrides it from the view model.
        if (!MusicPlayer.getInstance().isPlaying()) {
            notPlaying = true;
        }
        int playIconRes;
        if (notPlaying) {
            playIconRes = R.drawable.play;
        } else {
            playIconRes = R.drawable.pause;
        }
        holder.playButton.setImageResource(playIconRes);
        // observeForever is not tied to a lifecycle, so each observer is removed before it is
        // added, which keeps a rebound holder from being registered twice; onViewRecycled removes
        // them again.
        sharedViewModel.getCurrentSong().removeObserver(holder.songObserver);
        sharedViewModel.getCurrentSong().observeForever(holder.songObserver);
        sharedViewModel.getIsPlaying().removeObserver(holder.playingObserver);
        sharedViewModel.getIsPlaying().observeForever(holder.playingObserver);
        // The icon shows pause only if this row's song equals the view model's current song and
        // the playing flag is true.
        holder.updatePlayIcon(currentSong);
        holder.playButton.setOnClickListener(new SongRowClickListener(6, holder, currentSong));
        LrcSetting setting = holder.lyricView.getLrcSetting();
        setting.lineSpace = 40;
        setting.timeColor = Color.parseColor("#858898");
        setting.rowPadding = 25;
        setting.normalColor = Color.parseColor("#858898");
        setting.currentColor = Color.parseColor("#FFFFFF");

        // Converts sp to px with rounding: 17 sp at a scaledDensity of 2.75 gives 46.75+0.5, which
        // truncates to 47 px.
        int i2 = (int) (17 * holder.itemView.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        setting.normalTextSize = i2;
        int i3 = (int) (17 * holder.itemView.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        setting.currentTextSize = i3;
        int i4 = (int) (17 * holder.itemView.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        setting.hintTextSize = i4;
        setting.indicatorColor = Color.parseColor("#FFFFFF");
        setting.hintColor = Color.parseColor("#FFFFFF");
        holder.lyricView.o.a();
        // Fills in only a missing line length: a width of 1000 px gives 20, and any width under 50
        // leaves the value at 0.
        if (holder.lyricView.getLrcSetting() != null && holder.lyricView.getLrcSetting().maxLineLength <= 0) {
            int n = holder.lyricView.getViewWidth() / 50;
            holder.lyricView.getLrcSetting().maxLineLength = n;
        }
        // Cancels any scroll task left over from this holder's previous binding before deciding
        // whether this row needs one.
        if (holder.scrollTask != null) {
            holder.handler.removeCallbacks(holder.scrollTask);
            holder.scrollTask = null;
        }
        // Only the row at playingPosition gets a scroll task, which the holder's main-looper
        // handler runs on the UI thread.
        if (isNowPlaying) {
            if (holder.scrollTask == null) {
                holder.scrollTask = new LyricScrollTask(holder, 2);
                holder.handler.post(holder.scrollTask);

            }
        } else {
            holder.lyricView.e(0L);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lyric_song, parent, false);
        return new LyricSongViewHolder(view);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        LyricSongViewHolder viewHolder = (LyricSongViewHolder) holder;
        // Stops the pending scroll task and detaches both forever-observers, so a recycled row no
        // longer reacts to playback changes.
        if (viewHolder.scrollTask != null) {
            viewHolder.handler.removeCallbacks(viewHolder.scrollTask);
            viewHolder.scrollTask = null;
        }
        sharedViewModel.getCurrentSong().removeObserver(viewHolder.songObserver);
        sharedViewModel.getIsPlaying().removeObserver(viewHolder.playingObserver);

        super.onViewRecycled(viewHolder);
    }
}
