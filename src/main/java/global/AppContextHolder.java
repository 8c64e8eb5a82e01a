/*
 * app stays null until startup code stores the application in it.
 */
package global;

import android.app.Application;

/** The application, for code that has no context of its own. */
public final class AppContextHolder {
    public static Application app;
}
