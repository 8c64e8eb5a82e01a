/*
 * Reads and writes the private "app_settings" file, fetched from the application instance on each
 * call.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvalix.app.LCAppcation;

/** The app's flags and settings in SharedPreferences; a value's type follows its default. */
public final class SharedPrefsHelper {
    public static SharedPreferences prefs() {
        return LCAppcation.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * The default's runtime type picks the getter, so get(0, "k") reads an int and returns an
     * Integer; a null default takes the string path, and a default of another type, such as a
     * Long, fails the String cast.
     */
    public static Object get(Object defaultValue, String key) {
        SharedPreferences prefs = prefs();
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public static void setFlag(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }
}
