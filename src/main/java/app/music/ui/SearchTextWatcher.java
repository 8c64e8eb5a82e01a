/*
 * Re-runs the search filter by passing the watched activity to SearchActivity.filterResults. The
 * before-change and after-change hooks do nothing.
 */
package app.music.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvalix.qpmfyy.fragment.lilv.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity searchActivity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Fires on each typed character, paste or deletion, so filtering runs once per change.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchActivity.filterResults(this.searchActivity);
    }
}
