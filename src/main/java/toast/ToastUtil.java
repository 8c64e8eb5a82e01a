/*
 * All three methods end in the same short toast on the application instance, so none needs an
 * Activity.
 */
package toast;

import android.widget.Toast;

import com.talvalix.app.LCAppcation;

/** Short toasts on the application context. */
public final class ToastUtil {
    public static void show(String message) {
        Toast.makeText(LCAppcation.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showTip(String message) {
        show(message);
    }
}
