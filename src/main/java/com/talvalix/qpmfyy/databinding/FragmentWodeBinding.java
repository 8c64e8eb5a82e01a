/*
 * Holds typed references to the views of the fragment_wode layout: four LinearLayout rows, a
 * native ad view, a nested self-render binding, a Switch and a version TextView. The inflate
 * overloads build the layout and pass its root to bind. bind checks the eight children in a fixed
 * order and builds the holder only when all of them are present, or throws on the first that is
 * missing.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.talvalix.app.R;

public final class FragmentWodeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to RelativeLayout, so a layout with a
   * different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineDqbb;

  @NonNull
  public final LinearLayout lineTxtk;

  @NonNull
  public final LinearLayout lineYjfk;

  @NonNull
  public final LinearLayout lineYsgl;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Nested binding wrapped around the self-render container, giving access to that container's own
   * children.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that only bind creates instances, after each view has been found.
   */
  private FragmentWodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lineDqbb,
      @NonNull LinearLayout lineTxtk, @NonNull LinearLayout lineYjfk,
      @NonNull LinearLayout lineYsgl, @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull Switch switcher,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lineDqbb = lineDqbb;
    this.lineTxtk = lineTxtk;
    this.lineYjfk = lineYjfk;
    this.lineYsgl = lineYsgl;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.switcher = switcher;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always refused here and added manually
    // below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.line_dqbb;
      LinearLayout lineDqbb = ViewBindings.findChildViewById(rootView, id);
      if (lineDqbb == null) {
        break missingId;
      }

      id = R.id.line_txtk;
      LinearLayout lineTxtk = ViewBindings.findChildViewById(rootView, id);
      if (lineTxtk == null) {
        break missingId;
      }

      id = R.id.line_yjfk;
      LinearLayout lineYjfk = ViewBindings.findChildViewById(rootView, id);
      if (lineYjfk == null) {
        break missingId;
      }

      id = R.id.line_ysgl;
      LinearLayout lineYsgl = ViewBindings.findChildViewById(rootView, id);
      if (lineYsgl == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Fetched as a plain View because it is immediately wrapped by LayoutNativeSelfBinding.bind
      // after the null check.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.switcher;
      // Typed as the framework Switch, so the view declared under this id must be a Switch or a
      // subclass of it.
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentWodeBinding((RelativeLayout) rootView, lineDqbb, lineTxtk, lineYjfk,
          lineYsgl, nativeAdView, binding_nativeSelfrenderView, switcher, tvVersion);
    }
    // id holds the last lookup attempted, which is the missing one; for example, if line_ysgl is
    // absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
