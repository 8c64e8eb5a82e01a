/*
 * Bundles the fragment_pssb layout's list, its line container, a native ad view and an included
 * self-render block into one object. bind checks the four children in order and turns the included
 * block into its own LayoutNativeSelfBinding before creating this one. So a returned binding holds
 * both direct views and a nested binding, and any missing view, at either level, stops
 * construction with an exception.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.talvalix.app.R;

public final class FragmentPssbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds a nested binding rather than a view, so callers reach the included block's views through
   * this object's fields.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final RecyclerView rv;

  private FragmentPssbBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout line,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.line = line;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPssbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPssbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pssb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPssbBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      // This id comes from the com.noober.background library's R class, not the app's, so the
      // layout's line view must carry that id for the lookup to succeed.
      id = com.noober.background.R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeSelfrenderView;
      // Found as a plain View because only the nested binding below needs its contents.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs before rv is searched. A view missing inside the included block
      // throws from LayoutNativeSelfBinding, and that error names the inner id, not one from this
      // layout.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so any other
      // top-level type fails here with a ClassCastException.
      return new FragmentPssbBinding((RelativeLayout) rootView, line, nativeAdView,
          binding_nativeSelfrenderView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
