/*
 * Binds the itemwasap layout, a LinearLayout root holding an image, an inner LinearLayout, a text
 * view and a plain view. bind finds the four children in order and either builds the binding
 * through the private constructor or throws naming the first one missing. The binding keeps the
 * root it was given, returned by getRoot.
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

public final class ItemwasapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout litem;

  @NonNull
  public final TextView tnombre;

  /**
   * Typed only as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ItemwasapBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull LinearLayout litem, @NonNull TextView tnombre, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.litem = litem;
    this.tnombre = tnombre;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemwasapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemwasapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view joins parent solely through the explicit
    // addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.itemwasap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemwasapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Order matters only for which missing view is reported: if both image and tnombre were
    // absent, image would be named because its lookup runs first.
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

      // Cast to LinearLayout; a root of another type throws ClassCastException here rather than a
      // missing-view error.
      return new ItemwasapBinding((LinearLayout) rootView, image, litem, tnombre, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
