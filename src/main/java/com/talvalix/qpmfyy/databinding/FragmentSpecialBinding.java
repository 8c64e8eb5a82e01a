/*
 * Bundles a list and five text views from the fragment_special layout into one object with typed
 * fields. inflate creates the tree, and bind checks each child in order below the LinearLayout
 * root. bind builds the binding only when all six exist, and otherwise throws a
 * NullPointerException carrying the resource name of the first one missing.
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

public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGds;

  @NonNull
  public final TextView tvLs;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvTjs;

  /**
   * Private, so each instance comes from bind after all six views have been found.
   */
  private FragmentSpecialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvAll, @NonNull TextView tvGds, @NonNull TextView tvLs,
      @NonNull TextView tvTj, @NonNull TextView tvTjs) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvGds = tvGds;
    this.tvLs = tvLs;
    this.tvTj = tvTj;
    this.tvTjs = tvTjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root lacks parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // The search order is rv, then tv_all, tv_gds, tv_ls, tv_tj and tv_tjs, and it stops at the
    // first null. If rv and tv_all exist but tv_gds does not, the last three are never searched
    // and the error names tv_gds.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_gds;
      TextView tvGds = ViewBindings.findChildViewById(rootView, id);
      if (tvGds == null) {
        break missingId;
      }

      id = R.id.tv_ls;
      TextView tvLs = ViewBindings.findChildViewById(rootView, id);
      if (tvLs == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_tjs;
      TextView tvTjs = ViewBindings.findChildViewById(rootView, id);
      if (tvTjs == null) {
        break missingId;
      }

      // A top-level view that is not a LinearLayout fails at this cast with a ClassCastException,
      // even when every child was found.
      return new FragmentSpecialBinding((LinearLayout) rootView, rv, tvAll, tvGds, tvLs, tvTj,
          tvTjs);
    }
    // getResourceName converts the saved id into its full name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
