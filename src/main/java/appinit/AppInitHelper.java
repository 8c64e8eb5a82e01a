/*
 * Stores the Application, starts MMKV and gives the app singleton the default MMKV store; the
 * order matters because MMKV must be initialized before defaultMMKV is called.
 */
package appinit;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import global.AppContextHolder;
import player.AppSingleton;

/** What must be ready, once the user has agreed, before the app's own screens run. */
public final class AppInitHelper {
    public static void init(Context context) {
        // getApplicationContext keeps the Application rather than a calling Activity, so no screen
        // is held after it closes.
        AppContextHolder.app = (Application) context.getApplicationContext();
        MMKV.initialize(context);
        AppSingleton.getInstance().kv = MMKV.defaultMMKV();
    }
}
