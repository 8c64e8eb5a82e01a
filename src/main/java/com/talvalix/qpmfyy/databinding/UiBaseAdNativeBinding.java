/*
 * Wraps the ui_base_ad_native layout, whose root is an ATNativeView, in one object holding the
 * root and its required child views as final fields. Both inflate overloads inflate the layout,
 * add it to the parent only when asked, and pass the result to bind. bind looks up each child by
 * id and creates the binding only when every lookup succeeds. If a lookup fails, it throws a
 * NullPointerException whose message names the resource of the missing id. The root is reachable
 * both through getRoot and through the nativeAdView field, which hold the same object.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeView;
import com.talvalix.app.R;

/**
 * 原生广告组件的 ViewBinding 实现类。
 * <p>
 * 该类为 ui_base_ad_native.xml 提供安全、直接的视图访问方式，
 * 替代了传统的 findViewById()，提供了编译时的视图访问安全性。
 */
public final class UiBaseAdNativeBinding implements ViewBinding {
  /**
   * The inflated root, cast to ATNativeView by bind; getRoot returns it.
   */
  @NonNull
  private final ATNativeView rootView;

  @NonNull
  public final TextView developerTest;

  @NonNull
  public final TextView functionTest;

  @NonNull
  public final ImageView nativeAdClose;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final FrameLayout nativeAdLogoContainer;

  @NonNull
  public final FrameLayout nativeAdShakeViewContainer;

  @NonNull
  public final FrameLayout nativeAdSlideViewContainer;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ATNativeView nativeAdView;

  @NonNull
  public final ImageView nativeSelfAdlogo;

  @NonNull
  public final RelativeLayout nativeSelfrenderView;

  @NonNull
  public final TextView permissionTest;

  @NonNull
  public final TextView privacyTest;

  @NonNull
  public final LinearLayout sixInfo;

  @NonNull
  public final TextView versionTest;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup
   * returned a non-null view.
   */
  private UiBaseAdNativeBinding(@NonNull ATNativeView rootView, @NonNull TextView developerTest,
      @NonNull TextView functionTest, @NonNull ImageView nativeAdClose,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull FrameLayout nativeAdLogoContainer, @NonNull FrameLayout nativeAdShakeViewContainer,
      @NonNull FrameLayout nativeAdSlideViewContainer, @NonNull TextView nativeAdTitle,
      @NonNull ATNativeView nativeAdView, @NonNull ImageView nativeSelfAdlogo,
      @NonNull RelativeLayout nativeSelfrenderView, @NonNull TextView permissionTest,
      @NonNull TextView privacyTest, @NonNull LinearLayout sixInfo,
      @NonNull TextView versionTest) {
    this.rootView = rootView;
    this.developerTest = developerTest;
    this.functionTest = functionTest;
    this.nativeAdClose = nativeAdClose;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
    this.nativeAdShakeViewContainer = nativeAdShakeViewContainer;
    this.nativeAdSlideViewContainer = nativeAdSlideViewContainer;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.permissionTest = permissionTest;
    this.privacyTest = privacyTest;
    this.sixInfo = sixInfo;
    this.versionTest = versionTest;
  }

  @Override
  @NonNull
  public ATNativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps inflate returning the layout's own root
    // rather than the parent; the parent is only used to build layout params, and the view is
    // added on the next line.
    View root = inflater.inflate(R.layout.ui_base_ad_native, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseAdNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it could
    // not find, so the single throw after the block can report which one; a full run returns from
    // inside the block.
    missingId: {
      id = R.id.developer_test;
      // findChildViewById returns null when no view with this id exists below rootView, which
      // sends control to the throw.
      TextView developerTest = ViewBindings.findChildViewById(rootView, id);
      if (developerTest == null) {
        break missingId;
      }

      id = R.id.function_test;
      TextView functionTest = ViewBindings.findChildViewById(rootView, id);
      if (functionTest == null) {
        break missingId;
      }

      id = R.id.native_ad_close;
      ImageView nativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_logo_container;
      FrameLayout nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_shake_view_container;
      FrameLayout nativeAdShakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShakeViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_slide_view_container;
      FrameLayout nativeAdSlideViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSlideViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The ad view is the root itself, so this cast throws ClassCastException when bind gets a
      // root that is not an ATNativeView.
      ATNativeView nativeAdView = (ATNativeView) rootView;

      id = R.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      RelativeLayout nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }

      id = R.id.permission_test;
      TextView permissionTest = ViewBindings.findChildViewById(rootView, id);
      if (permissionTest == null) {
        break missingId;
      }

      id = R.id.privacy_test;
      TextView privacyTest = ViewBindings.findChildViewById(rootView, id);
      if (privacyTest == null) {
        break missingId;
      }

      id = R.id.six_info;
      LinearLayout sixInfo = ViewBindings.findChildViewById(rootView, id);
      if (sixInfo == null) {
        break missingId;
      }

      id = R.id.version_test;
      TextView versionTest = ViewBindings.findChildViewById(rootView, id);
      if (versionTest == null) {
        break missingId;
      }

      // Reached only after all nineteen id lookups succeeded; the root is passed twice, once as
      // rootView and once as nativeAdView.
      return new UiBaseAdNativeBinding((ATNativeView) rootView, developerTest, functionTest,
          nativeAdClose, nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage,
          nativeAdInstallBtn, nativeAdLogo, nativeAdLogoContainer, nativeAdShakeViewContainer,
          nativeAdSlideViewContainer, nativeAdTitle, nativeAdView, nativeSelfAdlogo,
          nativeSelfrenderView, permissionTest, privacyTest, sixInfo, versionTest);
    }
    // id holds the lookup that failed, and getResourceName turns it into its full resource name.
    // For example, if native_ad_title is absent, the message ends with that id's name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
