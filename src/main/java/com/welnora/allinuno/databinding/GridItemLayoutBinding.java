/*
 * Binds grid_item_layout, a LinearLayout root containing a RelativeLayout, a CircleImageView and
 * an ImageView, to typed final fields. inflate creates the tree and calls bind. bind finds the
 * three children in order and throws if any is absent, so a constructed binding never holds a null
 * view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this field is a RelativeLayout; the CircleImageView is the imageView field.
   */
  @NonNull
  public final RelativeLayout circleImageView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView visto;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout circleImageView, @NonNull CircleImageView imageView,
      @NonNull ImageView visto) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imageView = imageView;
    this.visto = visto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this binding.
   *
   * @param inflater Inflater to use to inflate the layout.
   * @param parent Optional parent to be used for the generated layout.
   * @param attachToParent True to attach the generated layout to {@code parent}, false
   *                       otherwise.
   */
  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out with id still set to that child's id. For example, a
    // layout lacking visto passes the first two checks and fails with the visto id.
    missingId: {
      id = R.id.circleImageView;
      RelativeLayout circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.visto;
      ImageView visto = ViewBindings.findChildViewById(rootView, id);
      if (visto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GridItemLayoutBinding((LinearLayout) rootView, circleImageView, imageView, visto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
