/*
 * Binds the activity_player layout: three playback buttons, the large cover, five more image
 * views, the seek bar with its start and end times, and four texts. bind looks each one up in a
 * fixed order and stops at the first that's missing, so the error names that view alone. Only when
 * all are found does the constructor store the sixteen views with their LinearLayout root.
 */
package com.talvalix.qpmfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.app.R;

/**
 * Holds the activity_player views: the controls, the seek bar and times, the cover and the song texts.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView ivCoverLarge;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ImageView ivGd;

  @NonNull
  public final ImageView ivLs;

  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final ImageView ivXh;

  /**
   * Final like every field here, so a binding always refers to the views of one inflation.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTj;

  /**
   * Parameters follow the order of the lookups in bind; a new view needs a field, a parameter
   * here, a lookup and a matching argument in the return, all kept in step.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrev, @NonNull ImageView ivCoverLarge, @NonNull ImageView ivGb, @NonNull ImageView ivGd, @NonNull ImageView ivLs, @NonNull ImageView ivTj, @NonNull ImageView ivXh, @NonNull SeekBar seekbar, @NonNull TextView tvEndTime, @NonNull TextView tvGd, @NonNull TextView tvName, @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvTj) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.ivCoverLarge = ivCoverLarge;
    this.ivGb = ivGb;
    this.ivGd = ivGd;
    this.ivLs = ivLs;
    this.ivTj = ivTj;
    this.ivXh = ivXh;
    this.seekbar = seekbar;
    this.tvEndTime = tvEndTime;
    this.tvGd = tvGd;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTj = tvTj;
  }

  /**
   * Returns the root that bind checked and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form leaves the layout unattached and without parent layout params.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only borrows its layout params; attachToParent true then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // Each step first records its id and then looks it up, so a break leaves id on the view that
    // failed.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.iv_cover_large;
      ImageView ivCoverLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLarge == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.iv_gd;
      ImageView ivGd = ViewBindings.findChildViewById(rootView, id);
      if (ivGd == null) {
        break missingId;
      }

      id = R.id.iv_ls;
      ImageView ivLs = ViewBindings.findChildViewById(rootView, id);
      if (ivLs == null) {
        break missingId;
      }

      id = R.id.iv_tj;
      ImageView ivTj = ViewBindings.findChildViewById(rootView, id);
      if (ivTj == null) {
        break missingId;
      }

      id = R.id.iv_xh;
      ImageView ivXh = ViewBindings.findChildViewById(rootView, id);
      if (ivXh == null) {
        break missingId;
      }

      // The generic lookup casts to SeekBar, so a view of another class with this id throws
      // ClassCastException instead of being reported missing.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The time texts are looked up end first, so a layout missing both reports tv_end_time.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPlayerBinding((LinearLayout) rootView, btnNext, btnPlayPause, btnPrev, ivCoverLarge, ivGb, ivGd, ivLs, ivTj, ivXh, seekbar, tvEndTime, tvGd, tvName, tvStartTime, tvTitle, tvTj);
    }
    // getResourceName gives the package, type and entry of the failed id, so the message shows its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
