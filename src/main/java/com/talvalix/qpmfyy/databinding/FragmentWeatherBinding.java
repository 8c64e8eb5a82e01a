/*
 * Holds typed references to the views of the weather fragment layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up fourteen children by id in a fixed order and builds the holder only when all
 * fourteen are found. The first missing view stops the search, and the method throws an exception
 * that names that view's resource. The self-render region is wrapped in its own nested binding, so
 * its children are reached through that field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.talvalix.app.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Nested binding built over the self-render container, so code reaches that container's children
   * through this object rather than a raw View.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAlarml;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHumidity;

  @NonNull
  public final TextView tvTempQuality;

  @NonNull
  public final TextView tvTempType;

  @NonNull
  public final TextView tvTempWind;

  @NonNull
  public final TextView tvTempWindsc;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivTemp,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull RecyclerView rv, @NonNull TextView tvAlarml, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvTemp, @NonNull TextView tvTempHumidity,
      @NonNull TextView tvTempQuality, @NonNull TextView tvTempType, @NonNull TextView tvTempWind,
      @NonNull TextView tvTempWindsc) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivTemp = ivTemp;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.rv = rv;
    this.tvAlarml = tvAlarml;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvTempHumidity = tvTempHumidity;
    this.tvTempQuality = tvTempQuality;
    this.tvTempType = tvTempType;
    this.tvTempWind = tvTempWind;
    this.tvTempWindsc = tvTempWindsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always refused here and done by hand below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, so callers
      // who attach must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // This id is read from the ConstraintLayout library's resource class, unlike the later
      // lookups, which use the app's own R.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Looked up as a plain View because it is handed straight to the nested binding's bind once
      // it passes the null check.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_alarml;
      TextView tvAlarml = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarml == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_humidity;
      TextView tvTempHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHumidity == null) {
        break missingId;
      }

      id = R.id.tv_temp_quality;
      TextView tvTempQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTempQuality == null) {
        break missingId;
      }

      id = R.id.tv_temp_type;
      TextView tvTempType = ViewBindings.findChildViewById(rootView, id);
      if (tvTempType == null) {
        break missingId;
      }

      id = R.id.tv_temp_wind;
      TextView tvTempWind = ViewBindings.findChildViewById(rootView, id);
      if (tvTempWind == null) {
        break missingId;
      }

      id = R.id.tv_temp_windsc;
      TextView tvTempWindsc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempWindsc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every field of the new holder is
      // non-null.
      return new FragmentWeatherBinding((RelativeLayout) rootView, constraint, ivTemp, nativeAdView,
          binding_nativeSelfrenderView, rv, tvAlarml, tvDate, tvLocation, tvTemp, tvTempHumidity,
          tvTempQuality, tvTempType, tvTempWind, tvTempWindsc);
    }
    // id still holds the lookup that failed; if tv_date is absent, id equals R.id.tv_date, and
    // getResourceName returns a package:id/tv_date style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
