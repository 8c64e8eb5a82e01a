/*
 * Holds one SearchActivity reference, fixed at construction, for code that needs to reach that
 * activity.
 */
package app.music.ui;

import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

public final class ActivityHolder {
    public final SearchActivity activity;

    public ActivityHolder(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
