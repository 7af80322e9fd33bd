/*
 * Gives typed access to the five views of the itemsubmenu layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind, which resolves image, litem, tdetalle,
 * tnombre and view in that order. It stops at the first one absent with a NullPointerException
 * naming it, so callers get either a full binding or an exception, never partial fields.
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

public final class ItemsubmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout litem;

  @NonNull
  public final TextView tdetalle;

  @NonNull
  public final TextView tnombre;

  /**
   * Typed only as View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemsubmenuBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull LinearLayout litem, @NonNull TextView tdetalle, @NonNull TextView tnombre,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.litem = litem;
    this.tdetalle = tdetalle;
    this.tnombre = tnombre;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never auto-attached; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemsubmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsubmenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.litem;
      // litem is a LinearLayout found under the root by id, held as its own field next to
      // rootView.
      LinearLayout litem = ViewBindings.findChildViewById(rootView, id);
      if (litem == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException if the inflated root is another view
      // group type.
      return new ItemsubmenuBinding((LinearLayout) rootView, image, litem, tdetalle, tnombre, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tdetalle stops the chain at that lookup, and the message
    // carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
