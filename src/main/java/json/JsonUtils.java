/*
 * One Gson instance, also used by AppSingleton.convert, so encoding and decoding share its
 * settings.
 */
package json;

import com.google.gson.Gson;

/** Gson in one place. */
public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
