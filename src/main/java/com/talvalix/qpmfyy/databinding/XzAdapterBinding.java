/*
 * Wraps the xz_adapter layout, whose root is a LinearLayout, together with its image view and
 * three text views. The inflate overloads inflate the layout, add it to the parent only when
 * asked, and pass the result to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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
 * 音乐列表项布局的 ViewBinding 实现类。
 * <p>
 * 该类为 xz_adapter.xml 提供安全、直接的视图访问方式，
 * 替代了传统的 findViewById()，提供了编译时的视图访问安全性。
 */
public final class XzAdapterBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingLogo;

  @NonNull
  public final TextView tvSingName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTj;

  private XzAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSingLogo,
      @NonNull TextView tvSingName, @NonNull TextView tvSongName, @NonNull TextView tvTj) {
    this.rootView = rootView;
    this.ivSingLogo = ivSingLogo;
    this.tvSingName = tvSingName;
    this.tvSongName = tvSongName;
    this.tvTj = tvTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root rather than the parent;
    // when attachToParent is true, the next line adds it, and a null parent then throws.
    View root = inflater.inflate(R.layout.xz_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the missing view, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.iv_sing_logo;
      ImageView ivSingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingLogo == null) {
        break missingId;
      }

      id = R.id.tv_sing_name;
      TextView tvSingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new XzAdapterBinding((LinearLayout) rootView, ivSingLogo, tvSingName, tvSongName,
          tvTj);
    }
    // Reports the resource name of the id that failed, for example tv_tj when that TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
