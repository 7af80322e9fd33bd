/*
 * Binds the layoutjuegoreciente layout, whose LinearLayout root doubles as lyfases, to eight typed
 * fields. Those fields cover two images, a loading panel, a nested linear container and three text
 * views. Both inflate overloads produce a tree and pass it to bind, which walks the children in a
 * fixed order. Each lookup either yields the view or stops the walk, and the stopping ID is
 * reported through a NullPointerException. Because the constructor is private and only bind calls
 * it, every instance has all its views resolved.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutjuegorecienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found through the ID image_view, so an error message for it shows that name.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final RelativeLayout loadingPanel;

  /**
   * This refers to the root view itself; bind assigns the root object here as well as to rootView.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final LinearLayout lyvisto;

  @NonNull
  public final TextView txtcategoriajuego;

  @NonNull
  public final TextView txtnombre;

  @NonNull
  public final TextView txttemporadas;

  private LayoutjuegorecienteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imgicono,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lyfases,
      @NonNull LinearLayout lyvisto, @NonNull TextView txtcategoriajuego,
      @NonNull TextView txtnombre, @NonNull TextView txttemporadas) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgicono = imgicono;
    this.loadingPanel = loadingPanel;
    this.lyfases = lyfases;
    this.lyvisto = lyvisto;
    this.txtcategoriajuego = txtcategoriajuego;
    this.txtnombre = txtnombre;
    this.txttemporadas = txttemporadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutjuegorecienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutjuegorecienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while attaching is left to the explicit
    // addView below so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.layoutjuegoreciente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutjuegorecienteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The image lookups run first. If image_view is absent, the walk stops immediately and
      // imgicono is never searched.
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      // Placed after three lookups, this cast raises ClassCastException for a root of another type
      // only if those three views were found first.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.lyvisto;
      LinearLayout lyvisto = ViewBindings.findChildViewById(rootView, id);
      if (lyvisto == null) {
        break missingId;
      }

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

      id = R.id.txttemporadas;
      TextView txttemporadas = ViewBindings.findChildViewById(rootView, id);
      if (txttemporadas == null) {
        break missingId;
      }

      // The two ShapeableImageView arguments must stay in this order. Both have the same type, so
      // swapping them would still compile and bind each field to the other image.
      return new LayoutjuegorecienteBinding((LinearLayout) rootView, imageView, imgicono,
          loadingPanel, lyfases, lyvisto, txtcategoriajuego, txtnombre, txttemporadas);
    }
    // id holds the ID of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
