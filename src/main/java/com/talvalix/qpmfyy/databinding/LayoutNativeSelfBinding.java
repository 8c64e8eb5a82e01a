/*
 * Wraps an existing FrameLayout root with no child lookups, and only bind creates it; a null view
 * throws NullPointerException named rootView, and a root of another class fails the cast with
 * ClassCastException.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layout_native_self view, the container of a self-rendered native ad.
 */
public final class LayoutNativeSelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNativeSelfBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutNativeSelfBinding((FrameLayout) rootView);
  }
}
