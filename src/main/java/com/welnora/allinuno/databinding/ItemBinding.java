/*
 * Binds the item layout to typed fields under a LinearLayout root: an image, two LinearLayouts,
 * two TextViews and a plain View. inflate builds the tree and calls bind. bind looks up five
 * children by id and takes the sixth, lysuperior, from the root itself, so the lysuperior field
 * and getRoot return the same object. The binding is created only once every lookup has succeeded.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout litem;

  @NonNull
  public final LinearLayout lysuperior;

  @NonNull
  public final TextView tdetalle;

  @NonNull
  public final TextView tnombre;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull LinearLayout litem, @NonNull LinearLayout lysuperior, @NonNull TextView tdetalle,
      @NonNull TextView tnombre, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.litem = litem;
    this.lysuperior = lysuperior;
    this.tdetalle = tdetalle;
    this.tnombre = tnombre;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root. When attachToParent is
    // true the root is added through addView, and parent must not be null.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error. The first null lookup breaks out with id set to that
    // view's id, for example the image id when image is missing, and later views are not searched.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.litem;
      LinearLayout litem = ViewBindings.findChildViewById(rootView, id);
      if (litem == null) {
        break missingId;
      }

      // The root view itself carries the lysuperior id.
      LinearLayout lysuperior = (LinearLayout) rootView;

      // lysuperior gets no lookup or null check because findChildViewById searches only the root's
      // descendants. Its LinearLayout cast runs before this lookup, so a root of another type
      // fails with ClassCastException before tdetalle is searched.
      id = R.id.tdetalle;
      TextView tdetalle = ViewBindings.findChildViewById(rootView, id);
      if (tdetalle == null) {
        break missingId;
      }

      id = R.id.tnombre;
      TextView tnombre = ViewBindings.findChildViewById(rootView, id);
      if (tnombre == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lysuperior, so both refer to the
      // same view.
      return new ItemBinding((LinearLayout) rootView, image, litem, lysuperior, tdetalle, tnombre,
          view);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
