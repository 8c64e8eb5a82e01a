/*
 * Runnable that replaces the start screen with MainActivity; target must be a StartActivity, or
 * run throws ClassCastException.
 */
package com.talvalix.app;

import android.content.Intent;

/** Posted after the splash: opens MainActivity and closes StartActivity (type 9). */
public final class OpenMainTask implements Runnable {
    public final Object target;
    public final int type;

    public OpenMainTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        StartActivity activity = (StartActivity) target;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after starting MainActivity means back from MainActivity does not return to
        // the start screen.
        activity.finish();
    }
}
