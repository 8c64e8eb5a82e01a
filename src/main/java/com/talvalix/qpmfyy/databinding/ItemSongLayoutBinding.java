/*
 * Holds the cover image, singer and title views of the song row layout item_song_layout. The
 * inflate overloads build the layout and pass its root to bind. bind finds the three children in
 * order and returns the holder, or throws, naming the first view that is not present.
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

public final class ItemSongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTitle;

  private ItemSongLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvSinger, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and no attaching, so it carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is always refused here and done
    // below on request, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_song_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // A break leaves this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemSongLayoutBinding((LinearLayout) rootView, ivCover, tvSinger, tvTitle);
    }
    // For example, a missing tv_title leaves id equal to R.id.tv_title, so the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
