/*
 * Bundles the fifteen required child views of the fragment_lilv layout into one object, so callers
 * use typed fields instead of id lookups. Both inflate overloads create the tree from the layout
 * and hand its root to bind. bind searches for every child in one fixed order and only then builds
 * the binding through the private constructor. If any lookup fails, it throws instead of returning
 * a partly filled object, so every public field of a returned binding refers to a real view.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalix.app.R;

public final class FragmentLilvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGd;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final RecyclerView qyRv;

  @NonNull
  public final ImageView qyStart;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vp2Cover;

  @NonNull
  public final RecyclerView xzRv;

  @NonNull
  public final ImageView xzStart;

  /**
   * Private so that bind is the only way to get an instance, which keeps every field non-null.
   */
  private FragmentLilvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGd, @NonNull ImageView ivSs, @NonNull RecyclerView qyRv,
      @NonNull ImageView qyStart, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMore, @NonNull TextView tvTime,
      @NonNull ViewPager2 vp2Cover, @NonNull RecyclerView xzRv, @NonNull ImageView xzStart) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGd = ivGd;
    this.ivSs = ivSs;
    this.qyRv = qyRv;
    this.qyStart = qyStart;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.vp2Cover = vp2Cover;
    this.xzRv = xzRv;
    this.xzStart = xzStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLilvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLilvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the root
    // is added to the parent by hand, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lilv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLilvBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // The lookups run in the order of the fields, and the first null result ends the search. For
    // example, if the first nine views are found but tv3 is missing, the tenth lookup fails,
    // tv_more through xz_start are never searched, and the error names tv3.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gd;
      ImageView ivGd = ViewBindings.findChildViewById(rootView, id);
      if (ivGd == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.qy_rv;
      RecyclerView qyRv = ViewBindings.findChildViewById(rootView, id);
      if (qyRv == null) {
        break missingId;
      }

      id = R.id.qy_start;
      ImageView qyStart = ViewBindings.findChildViewById(rootView, id);
      if (qyStart == null) {
        break missingId;
      }

      // Unlike the root, relative2 and relative3 are looked up as children and are never the same
      // object as getRoot.
      id = R.id.relative2;
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp2_cover;
      ViewPager2 vp2Cover = ViewBindings.findChildViewById(rootView, id);
      if (vp2Cover == null) {
        break missingId;
      }

      id = R.id.xz_rv;
      RecyclerView xzRv = ViewBindings.findChildViewById(rootView, id);
      if (xzRv == null) {
        break missingId;
      }

      id = R.id.xz_start;
      ImageView xzStart = ViewBindings.findChildViewById(rootView, id);
      if (xzStart == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a layout whose top view is not
      // a RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new FragmentLilvBinding((RelativeLayout) rootView, iv, ivGd, ivSs, qyRv, qyStart,
          relative2, relative3, tv, tv2, tv3, tvMore, tvTime, vp2Cover, xzRv, xzStart);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
