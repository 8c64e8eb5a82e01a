/*
 * Bundles the six required views of the fragment_song_item layout, which include a lyrics view
 * from com.hw.lrcviewlib, into one object. Callers get an instance from inflate, which builds the
 * view tree from the layout, or from bind on a tree they already have. bind searches for the
 * children in a fixed order and throws on the first one missing. As a result, a returned binding
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.lrcviewlib.LrcView;
import com.talvalix.app.R;

public final class FragmentSongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBf;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LrcView lyricView;

  /**
   * A child container found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * Private, so bind is the only path in and every field has been checked as non-null before
   * assignment.
   */
  private FragmentSongItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBf,
      @NonNull ImageView ivSong, @NonNull LrcView lyricView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvSongName, @NonNull TextView tvSongTitle) {
    this.rootView = rootView;
    this.ivBf = ivBf;
    this.ivSong = ivSong;
    this.lyricView = lyricView;
    this.rlContent = rlContent;
    this.tvSongName = tvSongName;
    this.tvSongTitle = tvSongTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, and the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added to
    // the parent here, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // The six lookups run in field order, and id tracks the current one. If ivBf, ivSong and
    // lyricView are found but rl_content is not, the last two text views are skipped and the
    // message names rl_content.
    missingId: {
      id = R.id.iv_bf;
      ImageView ivBf = ViewBindings.findChildViewById(rootView, id);
      if (ivBf == null) {
        break missingId;
      }

      id = R.id.iv_song;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      id = R.id.lyricView;
      // The found view is returned as LrcView without a check here, so a view with this id that
      // has another type fails with a ClassCastException.
      LrcView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all six children are found.
      return new FragmentSongItemBinding((RelativeLayout) rootView, ivBf, ivSong, lyricView,
          rlContent, tvSongName, tvSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
