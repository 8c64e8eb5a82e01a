/*
 * Holds the two required views of the fragment_song_category layout: a grid list and a title text.
 * Inflation always goes through bind, which finds both children below a LinearLayout root. bind
 * returns a binding only when both views exist and otherwise throws, naming the missing id.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.app.R;

/**
 * 单个分类的ViewBinding
 * 布局：LinearLayout（包含标题 + RecyclerView）
 */
public final class FragmentSongCategoryBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot as a LinearLayout. It is never searched as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSongGrid;

  @NonNull
  public final TextView tvCategoryTitle;

  private FragmentSongCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSongGrid, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvSongGrid = rvSongGrid;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, the root is added
    // by hand, so the parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_song_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      // The grid is searched first. If it is missing, the title is never looked up and the error
      // names rv_song_grid.
      id = R.id.rv_song_grid;
      RecyclerView rvSongGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSongGrid == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new FragmentSongCategoryBinding((LinearLayout) rootView, rvSongGrid, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
