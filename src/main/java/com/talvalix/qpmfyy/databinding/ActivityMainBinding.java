/*
 * Binds the views of the activity_main layout to typed fields so the activity needs no lookups of
 * its own. Either inflate builds the layout and hands it to bind, or bind is called on an existing
 * root. bind finds each required child, binds the included bottom bar through
 * NavigationBottomBinding, and throws naming the first id it can't find.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.app.R;

/**
 * Holds the activity_main views: the page pager, the centre cover and the included bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 idViewpager;

  @NonNull
  public final ImageView imgCenterCover;

  @NonNull
  public final NavigationBottomBinding include;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 idViewpager, @NonNull ImageView imgCenterCover, @NonNull NavigationBottomBinding include) {
    this.rootView = rootView;
    this.idViewpager = idViewpager;
    this.imgCenterCover = imgCenterCover;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // The labelled block lets each failed lookup jump past the return to the single error path
    // below.
    missingId: {
      id = R.id.id_viewpager;
      ViewPager2 idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.img_center_cover;
      ImageView imgCenterCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterCover == null) {
        break missingId;
      }

      id = R.id.include;
      // findChildViewById searches only descendants, so the include's id must sit on the included
      // root; its inner views are then checked by NavigationBottomBinding.bind, which throws with
      // their own id.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      NavigationBottomBinding binding_include = NavigationBottomBinding.bind(include);

      // The cast needs the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, idViewpager, imgCenterCover, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
