/*
 * Binds the activity_search layout: the search EditText, its cancel text, the result RecyclerView
 * and the category ViewPager2, all under a LinearLayout root. inflate builds the layout and hands
 * it to bind, which looks the four views up in order and throws naming the first missing id, so a
 * binding exists only with every view present.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.app.R;

/**
 * Holds the activity_search views: the search box, its cancel button, the results and the category pager.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 vpSearchCategory;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvResult, @NonNull TextView tvCancel, @NonNull ViewPager2 vpSearchCategory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvResult = rvResult;
    this.tvCancel = tvCancel;
    this.vpSearchCategory = vpSearchCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand, so it needs a non-null parent; false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // A break from any lookup skips the constructor and lands on the error path, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vp_search_category;
      // The generic lookup casts to ViewPager2 on assignment, so a view of another class under
      // this id throws ClassCastException rather than being reported missing.
      ViewPager2 vpSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchCategory == null) {
        break missingId;
      }

      // The cast needs a LinearLayout layout root.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, rvResult, tvCancel, vpSearchCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
