/*
 * Appends the ad info's string form to the caller's builder, which is therefore changed, then logs
 * the result at info level.
 */
package ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Logs an ad event: the message and then the ad's details, under the screen's tag. */
public final class AdLog {
    public static void log(ATAdInfo adInfo, StringBuilder message, String tag) {
        message.append(adInfo);
        Log.i(tag, message.toString());
    }
}
