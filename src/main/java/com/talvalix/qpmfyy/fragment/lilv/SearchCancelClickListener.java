/*
 * Every tap, whatever type holds, passes the held activity to the static
 * SearchActivity.clearSearchInput.
 */
package com.talvalix.qpmfyy.fragment.lilv;

import android.view.View;

/** The search screen's cancel tap (type 2): clears the search box. */
public final class SearchCancelClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int type;

    public SearchCancelClickListener(SearchActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.clearSearchInput(activity);
    }
}
