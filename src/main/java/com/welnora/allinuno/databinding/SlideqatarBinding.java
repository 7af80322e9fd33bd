/*
 * Binds a slide layout with a RelativeLayout root. Its typed fields cover a FrameLayout, two
 * ShapeableImageViews, two LinearLayouts, two ImageViews and seven TextViews, fourteen children
 * looked up by id, plus relative, which is the root itself. inflate loads the layout and hands the
 * root to bind. bind resolves the fourteen ids in field order and constructs the binding only
 * after all are found. Any missing id makes bind throw a NullPointerException naming it, so
 * callers never receive a partly filled binding.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SlideqatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flayout;

  @NonNull
  public final ShapeableImageView imagenbanner;

  @NonNull
  public final ShapeableImageView imagenfondo;

  @NonNull
  public final LinearLayout lybanner;

  @NonNull
  public final LinearLayout lydetalle;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final ImageView myimage2;

  @NonNull
  public final TextView nombreequipo2;

  @NonNull
  public final TextView nombrequipo1;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child; bind fills it by
   * casting the root.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tequipo;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView txenvivo;

  @NonNull
  public final TextView txenvivo2;

  @NonNull
  public final TextView txhora;

  private SlideqatarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flayout,
      @NonNull ShapeableImageView imagenbanner, @NonNull ShapeableImageView imagenfondo,
      @NonNull LinearLayout lybanner, @NonNull LinearLayout lydetalle, @NonNull ImageView myimage,
      @NonNull ImageView myimage2, @NonNull TextView nombreequipo2, @NonNull TextView nombrequipo1,
      @NonNull RelativeLayout relative, @NonNull TextView tequipo, @NonNull TextView textView44,
      @NonNull TextView txenvivo, @NonNull TextView txenvivo2, @NonNull TextView txhora) {
    this.rootView = rootView;
    this.flayout = flayout;
    this.imagenbanner = imagenbanner;
    this.imagenfondo = imagenfondo;
    this.lybanner = lybanner;
    this.lydetalle = lydetalle;
    this.myimage = myimage;
    this.myimage2 = myimage2;
    this.nombreequipo2 = nombreequipo2;
    this.nombrequipo1 = nombrequipo1;
    this.relative = relative;
    this.tequipo = tequipo;
    this.textView44 = textView44;
    this.txenvivo = txenvivo;
    this.txenvivo2 = txenvivo2;
    this.txhora = txhora;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideqatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideqatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slideqatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideqatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // With fourteen lookups in sequence, the first null stops the rest. For example, if flayout
    // through nombrequipo1 are found but tequipo is missing, the error names tequipo and
    // textView44 onward are never searched.
    missingId: {
      id = R.id.flayout;
      FrameLayout flayout = ViewBindings.findChildViewById(rootView, id);
      if (flayout == null) {
        break missingId;
      }

      id = R.id.imagenbanner;
      ShapeableImageView imagenbanner = ViewBindings.findChildViewById(rootView, id);
      if (imagenbanner == null) {
        break missingId;
      }

      id = R.id.imagenfondo;
      ShapeableImageView imagenfondo = ViewBindings.findChildViewById(rootView, id);
      if (imagenfondo == null) {
        break missingId;
      }

      id = R.id.lybanner;
      LinearLayout lybanner = ViewBindings.findChildViewById(rootView, id);
      if (lybanner == null) {
        break missingId;
      }

      id = R.id.lydetalle;
      LinearLayout lydetalle = ViewBindings.findChildViewById(rootView, id);
      if (lydetalle == null) {
        break missingId;
      }

      id = R.id.myimage;
      ImageView myimage = ViewBindings.findChildViewById(rootView, id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.myimage2;
      ImageView myimage2 = ViewBindings.findChildViewById(rootView, id);
      if (myimage2 == null) {
        break missingId;
      }

      id = R.id.nombreequipo2;
      TextView nombreequipo2 = ViewBindings.findChildViewById(rootView, id);
      if (nombreequipo2 == null) {
        break missingId;
      }

      id = R.id.nombrequipo1;
      TextView nombrequipo1 = ViewBindings.findChildViewById(rootView, id);
      if (nombrequipo1 == null) {
        break missingId;
      }

      // Sits between lookups but does no search, because findChildViewById looks only below the
      // root. The cast throws ClassCastException for a root of another type before the remaining
      // lookups run.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tequipo;
      TextView tequipo = ViewBindings.findChildViewById(rootView, id);
      if (tequipo == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.txenvivo;
      TextView txenvivo = ViewBindings.findChildViewById(rootView, id);
      if (txenvivo == null) {
        break missingId;
      }

      id = R.id.txenvivo2;
      TextView txenvivo2 = ViewBindings.findChildViewById(rootView, id);
      if (txenvivo2 == null) {
        break missingId;
      }

      id = R.id.txhora;
      TextView txhora = ViewBindings.findChildViewById(rootView, id);
      if (txhora == null) {
        break missingId;
      }

      // Repeats the root cast for the private rootView field, so rootView and relative hold the
      // same object.
      return new SlideqatarBinding((RelativeLayout) rootView, flayout, imagenbanner, imagenfondo,
          lybanner, lydetalle, myimage, myimage2, nombreequipo2, nombrequipo1, relative, tequipo,
          textView44, txenvivo, txenvivo2, txhora);
    }
    // id still holds the id whose lookup returned null, and its full resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
