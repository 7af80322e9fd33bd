/*
 * Binds the rounded image and the text view of the itemslider layout to typed fields. Either
 * inflate path feeds bind, which checks imagenround first and tntemporada second and throws on the
 * first one missing, so a returned binding never holds a null view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemsliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a ShapeableImageView under this id, or the assignment of the generic
   * lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imagenround;

  @NonNull
  public final TextView tntemporada;

  private ItemsliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imagenround, @NonNull TextView tntemporada) {
    this.rootView = rootView;
    this.imagenround = imagenround;
    this.tntemporada = tntemporada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.itemslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsliderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Example: if imagenround is found but tntemporada is not, id equals R.id.tntemporada at the
    // break, and the thrown message names that view.
    missingId: {
      id = R.id.imagenround;
      ShapeableImageView imagenround = ViewBindings.findChildViewById(rootView, id);
      if (imagenround == null) {
        break missingId;
      }

      id = R.id.tntemporada;
      TextView tntemporada = ViewBindings.findChildViewById(rootView, id);
      if (tntemporada == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemsliderBinding((ConstraintLayout) rootView, imagenround, tntemporada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
