package com.google.android.material.datepicker;

import android.view.View;

import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

/** The search screen's cancel tap (type 2): clears the search box. */
public final class d_2 implements View.OnClickListener {
    public final SearchActivity activity;
    public final int type;

    public d_2(SearchActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.clearSearchInput(activity);
    }
}
