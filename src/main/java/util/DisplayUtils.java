/*
 * Converts dp to pixels and posts work to the main thread.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Screen units and the main thread. */
public final class DisplayUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
