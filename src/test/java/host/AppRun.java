/*
 * Static helpers that every run and test here shares. startServer must come first, since it clears
 * the static state that the app and the server keep across tests, and it registers each song's
 * audio so the shadowed MediaPlayer can prepare it. main() and launch() build activities through
 * the full Robolectric lifecycle; next() follows the intent an activity started; waitFor polls in
 * real time while idle moves the looper's virtual clock. texts() turns a view tree into the
 * visible strings that tests assert on and AppHost prints.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.talvalix.app.MainActivity;
import com.talvalix.app.StartActivity;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import appinit.AppInitHelper;
import player.AppSingleton;
import player.MusicPlayer;
import player.PlayHistory;
import player.PlaylistHolder;

/**
 * The host's part of a run under Robolectric: the API server stand-in on this machine, the media
 * that the player plays, the launch from the launcher activity, and reading what a screen shows.
 */
public final class AppRun {
    /**
     * Starts the server stand-in, registers its songs' audio with the shadowed MediaPlayer and
     * clears what an earlier run left in the app's and the stand-ins' static state.
     */
    public static void startServer() throws Exception {
        // Starts the server only once and returns the same base on every call.
        String base = ApiServer.start();
        ApiServer.posted.clear();
        ApiServer.failing.clear();
        // Sets every switch and ad key back to 1 (on), so that a test that turned one off does not
        // carry it into the next.
        ApiServer.switches.replaceAll((key, on) -> 1);
        ApiServer.adConfig.replaceAll((key, on) -> 1);
        ATInterstitial.requests.clear();
        ATNative.requests.clear();
        GlobalViewModelHolder.getInstance().clear();
        MusicPlayer.instance = null;
        AppSingleton.getInstance().kv = null;
        PlaylistHolder.songs = new ArrayList<>();
        PlayHistory.songs.clear();
        // Without this, a tab tap in a new test could fall inside the window of the last test's
        // tap and be dropped.
        MainActivity.lastClickTime = 0;
        for (int i = 0; i < ApiServer.SONGS.length; i++) {
            // ShadowMediaPlayer needs media info for each data source it is asked to play; the URL
            // must match the one songs() lists, for example base + "audio/3.wav" for song 3, with
            // 30 000 ms of length and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "audio/" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(30_000, 0));
        }
    }

    /** MainActivity as StartActivity opens it once the user has agreed, with the song list loaded. */
    public static MainActivity main() throws Exception {
        MainActivity main = main0();
        waitFor(() -> !PlaylistHolder.songs.isEmpty());
        return main;
    }

    /** MainActivity as StartActivity opens it, before its song list has loaded. */
    public static MainActivity main0() {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Pops the intent from the shadow's queue; if nothing was started it is null and the next
        // line throws, and a wrong T only fails where the caller assigns the result.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper, letting background requests land, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s of real time, each running whatever the
        // background threads posted to the main looper. On timeout it simply returns and leaves
        // the failure to the caller's assertions.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more pass, so that work posted just as the condition became true still runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        // Moves the virtual clock and runs tasks that fall due within it, with no real waiting;
        // background threads get no time from this, unlike waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    public static Dialog latestDialog() {
        // The last dialog created, which may already have been dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** The texts that a view shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, though only its own flag is checked.
        // Buttons and EditTexts are TextViews too, so their labels and typed text are included,
        // while empty texts such as unfilled inputs are not.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static MediaPlayer player() {
        return MusicPlayer.getInstance().mediaPlayer;
    }
}
