/*
 * Binds the navigation_bottom layout: five LinearLayout tabs (lilv, pssb, rili, specail, wode), a
 * label for each and an icon for every tab but pssb. It is built by inflate or bind on its own,
 * and by ActivityMainBinding.bind for the included bar, so the include's root must be this
 * LinearLayout. Lookups run icons, then tabs, then labels, and the first missing one ends bind
 * with its id in the error.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.app.R;

/**
 * Holds the navigation_bottom views: the five tab containers, four tab icons and five labels.
 */
public final class NavigationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There is no icon field for pssb; that tab has only its container and tvPssb.
   */
  @NonNull
  public final ImageView imgLilv;

  @NonNull
  public final ImageView imgRili;

  @NonNull
  public final ImageView imgSpecail;

  @NonNull
  public final ImageView imgWode;

  /**
   * The tab containers are typed LinearLayout; a view with this id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tabNavigationBottomLilv;

  @NonNull
  public final LinearLayout tabNavigationBottomPssb;

  @NonNull
  public final LinearLayout tabNavigationBottomRili;

  @NonNull
  public final LinearLayout tabNavigationBottomSpecail;

  @NonNull
  public final LinearLayout tabNavigationBottomWode;

  @NonNull
  public final TextView tvLilv;

  @NonNull
  public final TextView tvPssb;

  @NonNull
  public final TextView tvRili;

  @NonNull
  public final TextView tvSpecail;

  @NonNull
  public final TextView tvWode;

  /**
   * Parameters mirror the lookup order in bind; adding a view means a field, a parameter, a lookup
   * and the argument at the same place in the return.
   */
  private NavigationBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLilv, @NonNull ImageView imgRili, @NonNull ImageView imgSpecail, @NonNull ImageView imgWode, @NonNull LinearLayout tabNavigationBottomLilv, @NonNull LinearLayout tabNavigationBottomPssb, @NonNull LinearLayout tabNavigationBottomRili, @NonNull LinearLayout tabNavigationBottomSpecail, @NonNull LinearLayout tabNavigationBottomWode, @NonNull TextView tvLilv, @NonNull TextView tvPssb, @NonNull TextView tvRili, @NonNull TextView tvSpecail, @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.imgLilv = imgLilv;
    this.imgRili = imgRili;
    this.imgSpecail = imgSpecail;
    this.imgWode = imgWode;
    this.tabNavigationBottomLilv = tabNavigationBottomLilv;
    this.tabNavigationBottomPssb = tabNavigationBottomPssb;
    this.tabNavigationBottomRili = tabNavigationBottomRili;
    this.tabNavigationBottomSpecail = tabNavigationBottomSpecail;
    this.tabNavigationBottomWode = tabNavigationBottomWode;
    this.tvLilv = tvLilv;
    this.tvPssb = tvPssb;
    this.tvRili = tvRili;
    this.tvSpecail = tvSpecail;
    this.tvWode = tvWode;
  }

  /**
   * Returns the bar itself, the view that ActivityMainBinding looked up under the include id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.navigation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // Each lookup writes id before searching, so on a break id names exactly the view that failed
    // and no later one is tried.
    missingId: {
      id = R.id.img_lilv;
      ImageView imgLilv = ViewBindings.findChildViewById(rootView, id);
      if (imgLilv == null) {
        break missingId;
      }

      id = R.id.img_rili;
      ImageView imgRili = ViewBindings.findChildViewById(rootView, id);
      if (imgRili == null) {
        break missingId;
      }

      id = R.id.img_specail;
      ImageView imgSpecail = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecail == null) {
        break missingId;
      }

      id = R.id.img_wode;
      ImageView imgWode = ViewBindings.findChildViewById(rootView, id);
      if (imgWode == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_lilv;
      // findChildViewById casts to the declared type, so a tab id on a view that isn't a
      // LinearLayout throws ClassCastException here rather than breaking to the error path.
      LinearLayout tabNavigationBottomLilv = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomLilv == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_pssb;
      LinearLayout tabNavigationBottomPssb = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomPssb == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_rili;
      LinearLayout tabNavigationBottomRili = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomRili == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_specail;
      LinearLayout tabNavigationBottomSpecail = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomSpecail == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_wode;
      LinearLayout tabNavigationBottomWode = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomWode == null) {
        break missingId;
      }

      // Labels are checked last, after all icons and tabs were found.
      id = R.id.tv_lilv;
      TextView tvLilv = ViewBindings.findChildViewById(rootView, id);
      if (tvLilv == null) {
        break missingId;
      }

      id = R.id.tv_pssb;
      TextView tvPssb = ViewBindings.findChildViewById(rootView, id);
      if (tvPssb == null) {
        break missingId;
      }

      id = R.id.tv_rili;
      TextView tvRili = ViewBindings.findChildViewById(rootView, id);
      if (tvRili == null) {
        break missingId;
      }

      id = R.id.tv_specail;
      TextView tvSpecail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecail == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = ViewBindings.findChildViewById(rootView, id);
      if (tvWode == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the cast needs the layout root itself to be a
      // LinearLayout.
      return new NavigationBottomBinding((LinearLayout) rootView, imgLilv, imgRili, imgSpecail, imgWode, tabNavigationBottomLilv, tabNavigationBottomPssb, tabNavigationBottomRili, tabNavigationBottomSpecail, tabNavigationBottomWode, tvLilv, tvPssb, tvRili, tvSpecail, tvWode);
    }
    // getResourceName turns the failed id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
