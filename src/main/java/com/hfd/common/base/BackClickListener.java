/*
 * Click listener that finishes the given activity; one class serves every back button, and index
 * only tells the instances apart.
 */
package com.hfd.common.base;

import android.app.Activity;
import android.view.View;

/** Back button of a page: closes the activity. index only tells the pages apart. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public BackClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
