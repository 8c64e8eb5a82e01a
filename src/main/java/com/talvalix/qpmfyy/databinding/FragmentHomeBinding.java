/*
 * Bundles the views of the fragment_home layout into one object, so callers read typed fields
 * instead of looking views up by id. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child in a fixed order and either returns a filled binding or
 * throws, naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talvalix.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivYinDao;

  /**
   * Not a child view: bind fills it with the root itself cast to RelativeLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 vp2Song;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivYinDao,
      @NonNull RelativeLayout relative, @NonNull TextView tvText,
      @NonNull ViewPager2 vp2Song) {
    this.rootView = rootView;
    this.ivYinDao = ivYinDao;
    this.relative = relative;
    this.tvText = tvText;
    this.vp2Song = vp2Song;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // Each step sets id before searching, so a null result leaves id on that view. If iv_yin_dao
    // is found but tv_text is not, vp2_song is never searched and the error names tv_text.
    missingId: {
      id = R.id.iv_yin_dao;
      ImageView ivYinDao = ViewBindings.findChildViewById(rootView, id);
      if (ivYinDao == null) {
        break missingId;
      }

      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vp2_song;
      ViewPager2 vp2Song = ViewBindings.findChildViewById(rootView, id);
      if (vp2Song == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, ivYinDao, relative, tvText,
          vp2Song);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
