package androidx.constraintlayout.helper.widget;

import android.content.Intent;

import com.talvalix.app.MainActivity;
import com.talvalix.app.StartActivity;

/** Posted after the splash: opens MainActivity and closes StartActivity (type 9). */
public final class a_2 implements Runnable {
    public final Object target;
    public final int type;

    public a_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        StartActivity activity = (StartActivity) target;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
