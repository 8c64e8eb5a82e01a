/*
 * Holds the cover image, recommender text and song name views of the song cover item layout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the three children
 * in order and builds the holder only when all are present. The ids here are camel-case names, so
 * an exception message names the missing view as, for example, ivCover.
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

public final class ItemSongCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvRecommendor;

  @NonNull
  public final TextView tvSongName;

  private ItemSongCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvRecommendor, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvRecommendor = tvRecommendor;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the item root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always refused here and done manually
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_song_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongCoverBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvRecommendor;
      TextView tvRecommendor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendor == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only after all three views are found; the layout root must be a LinearLayout for
      // this cast.
      return new ItemSongCoverBinding((LinearLayout) rootView, ivCover, tvRecommendor, tvSongName);
    }
    // A missing tvRecommendor leaves id equal to R.id.tvRecommendor, and getResourceName resolves
    // it to the camel-case name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
