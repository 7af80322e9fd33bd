/*
 * Gives typed access to the layoutjuegotop layout: a LinearLayout root, also published as lyfases,
 * one image and two text views. inflate builds the tree and calls bind, and bind also works on a
 * tree that already exists. bind searches for the three children in order and throws a
 * NullPointerException naming the first missing ID. When all three are found, it returns a binding
 * whose final fields stay fixed for its lifetime.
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

public final class LayoutjuegotopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  /**
   * This is the same object as rootView, because the root is reused rather than searched for.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView txtcategoriajuego;

  @NonNull
  public final TextView txtnombre;

  private LayoutjuegotopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout lyfases,
      @NonNull TextView txtcategoriajuego, @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.lyfases = lyfases;
    this.txtcategoriajuego = txtcategoriajuego;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutjuegotopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutjuegotopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layoutjuegotop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutjuegotopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      // The root is cast after imgicono is found. A root of another type that contains imgicono
      // fails here with ClassCastException, and the missing-ID path is not taken.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.txtcategoriajuego;
      TextView txtcategoriajuego = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriajuego == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      return new LayoutjuegotopBinding((LinearLayout) rootView, imgicono, lyfases,
          txtcategoriajuego, txtnombre);
    }
    // For example, if imgicono and txtcategoriajuego are present but txtnombre is not, id equals
    // R.id.txtnombre at this point and its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
