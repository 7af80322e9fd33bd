/*
 * Binds the layoutradio layout, rooted at a ConstraintLayout, to typed fields. inflate loads the
 * layout and hands the root to bind, which resolves nine children by id in declaration order. It
 * calls the private constructor only when all are found. If any is missing, the id recorded before
 * that lookup is turned into its resource name and thrown in a NullPointerException, so every
 * field of a returned binding is non-null.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutradioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detalleradio;

  @NonNull
  public final ShapeableImageView imagenradio;

  @NonNull
  public final ImageView imgfavo;

  /**
   * itemradio, lyitemradio, lyradio and lyradio2 are separate LinearLayouts, each found by its own
   * id; none of them is the root.
   */
  @NonNull
  public final LinearLayout itemradio;

  @NonNull
  public final LinearLayout lyfavorito;

  @NonNull
  public final LinearLayout lyitemradio;

  @NonNull
  public final LinearLayout lyradio;

  @NonNull
  public final LinearLayout lyradio2;

  @NonNull
  public final TextView nombreradio;

  /**
   * Parameter order matches bind's lookup order; with four LinearLayout parameters in a row, a
   * swap would still compile.
   */
  private LayoutradioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detalleradio,
      @NonNull ShapeableImageView imagenradio, @NonNull ImageView imgfavo,
      @NonNull LinearLayout itemradio, @NonNull LinearLayout lyfavorito,
      @NonNull LinearLayout lyitemradio, @NonNull LinearLayout lyradio,
      @NonNull LinearLayout lyradio2, @NonNull TextView nombreradio) {
    this.rootView = rootView;
    this.detalleradio = detalleradio;
    this.imagenradio = imagenradio;
    this.imgfavo = imgfavo;
    this.itemradio = itemradio;
    this.lyfavorito = lyfavorito;
    this.lyitemradio = lyitemradio;
    this.lyradio = lyradio;
    this.lyradio2 = lyradio2;
    this.nombreradio = nombreradio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutradioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; attaching, when asked, is done by
    // addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layoutradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutradioBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if both detalleradio and nombreradio are absent the error
      // names detalleradio.
      id = R.id.detalleradio;
      TextView detalleradio = ViewBindings.findChildViewById(rootView, id);
      if (detalleradio == null) {
        break missingId;
      }

      id = R.id.imagenradio;
      // The generic lookup casts on assignment, so a plain ImageView under this id would throw
      // ClassCastException here, not the missing-id error.
      ShapeableImageView imagenradio = ViewBindings.findChildViewById(rootView, id);
      if (imagenradio == null) {
        break missingId;
      }

      id = R.id.imgfavo;
      ImageView imgfavo = ViewBindings.findChildViewById(rootView, id);
      if (imgfavo == null) {
        break missingId;
      }

      id = R.id.itemradio;
      LinearLayout itemradio = ViewBindings.findChildViewById(rootView, id);
      if (itemradio == null) {
        break missingId;
      }

      id = R.id.lyfavorito;
      LinearLayout lyfavorito = ViewBindings.findChildViewById(rootView, id);
      if (lyfavorito == null) {
        break missingId;
      }

      id = R.id.lyitemradio;
      LinearLayout lyitemradio = ViewBindings.findChildViewById(rootView, id);
      if (lyitemradio == null) {
        break missingId;
      }

      id = R.id.lyradio;
      LinearLayout lyradio = ViewBindings.findChildViewById(rootView, id);
      if (lyradio == null) {
        break missingId;
      }

      id = R.id.lyradio2;
      LinearLayout lyradio2 = ViewBindings.findChildViewById(rootView, id);
      if (lyradio2 == null) {
        break missingId;
      }

      id = R.id.nombreradio;
      TextView nombreradio = ViewBindings.findChildViewById(rootView, id);
      if (nombreradio == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ConstraintLayout cast is the final check on
      // the root's type.
      return new LayoutradioBinding((ConstraintLayout) rootView, detalleradio, imagenradio, imgfavo,
          itemradio, lyfavorito, lyitemradio, lyradio, lyradio2, nombreradio);
    }
    // Uses the id left by the failed lookup, converted to a name of the form package:id/imgfavo
    // for a missing imgfavo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
