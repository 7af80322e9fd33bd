/*
 * Holds typed references to the views of the activity_detalle_radio2 layout, built by bind either
 * after inflate creates the tree or from a tree made elsewhere. bind looks up thirteen views in a
 * fixed order and throws a NullPointerException naming the first one absent. It also stores the
 * root itself as principal, so the binding exposes fourteen public views. Two of them, imgonoff
 * and imgsenal, are LottieAnimationView from the Lottie library, and the rest are platform
 * widgets.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;

public final class ActivityDetalleRadio2Binding implements ViewBinding {
  /**
   * Same object as principal, since bind passes the one rootView it received into both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnabrir;

  @NonNull
  public final ImageView btnplay;

  @NonNull
  public final ImageView btntempo;

  @NonNull
  public final ImageView imgcompartir;

  @NonNull
  public final ImageView imgfavorito;

  @NonNull
  public final LottieAnimationView imgonoff;

  @NonNull
  public final ImageView imgradio;

  @NonNull
  public final LottieAnimationView imgsenal;

  @NonNull
  public final LinearLayout lydetalle;

  /**
   * Not looked up by id: bind assigns the root itself here, so changing principal changes the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout principal;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final TextView txtdetalleradio;

  @NonNull
  public final TextView txtnombreradio;

  @NonNull
  public final TextView txtpaisradio;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityDetalleRadio2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnabrir, @NonNull ImageView btnplay, @NonNull ImageView btntempo,
      @NonNull ImageView imgcompartir, @NonNull ImageView imgfavorito,
      @NonNull LottieAnimationView imgonoff, @NonNull ImageView imgradio,
      @NonNull LottieAnimationView imgsenal, @NonNull LinearLayout lydetalle,
      @NonNull ConstraintLayout principal, @NonNull TextView tempo,
      @NonNull TextView txtdetalleradio, @NonNull TextView txtnombreradio,
      @NonNull TextView txtpaisradio) {
    this.rootView = rootView;
    this.btnabrir = btnabrir;
    this.btnplay = btnplay;
    this.btntempo = btntempo;
    this.imgcompartir = imgcompartir;
    this.imgfavorito = imgfavorito;
    this.imgonoff = imgonoff;
    this.imgradio = imgradio;
    this.imgsenal = imgsenal;
    this.lydetalle = lydetalle;
    this.principal = principal;
    this.tempo = tempo;
    this.txtdetalleradio = txtdetalleradio;
    this.txtnombreradio = txtnombreradio;
    this.txtpaisradio = txtpaisradio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleRadio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleRadio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built from it; attach is kept false so the
    // call returns the new root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_detalle_radio2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleRadio2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from inside this block skips the constructor call and lands on the throw below, with
    // id set to the id that failed.
    missingId: {
      id = R.id.btnabrir;
      ImageView btnabrir = ViewBindings.findChildViewById(rootView, id);
      if (btnabrir == null) {
        break missingId;
      }

      id = R.id.btnplay;
      ImageView btnplay = ViewBindings.findChildViewById(rootView, id);
      if (btnplay == null) {
        break missingId;
      }

      id = R.id.btntempo;
      ImageView btntempo = ViewBindings.findChildViewById(rootView, id);
      if (btntempo == null) {
        break missingId;
      }

      id = R.id.imgcompartir;
      ImageView imgcompartir = ViewBindings.findChildViewById(rootView, id);
      if (imgcompartir == null) {
        break missingId;
      }

      id = R.id.imgfavorito;
      ImageView imgfavorito = ViewBindings.findChildViewById(rootView, id);
      if (imgfavorito == null) {
        break missingId;
      }

      // Typed as LottieAnimationView here; a different class under imgonoff fails at this
      // assignment with ClassCastException rather than at the null check.
      id = R.id.imgonoff;
      LottieAnimationView imgonoff = ViewBindings.findChildViewById(rootView, id);
      if (imgonoff == null) {
        break missingId;
      }

      id = R.id.imgradio;
      ImageView imgradio = ViewBindings.findChildViewById(rootView, id);
      if (imgradio == null) {
        break missingId;
      }

      id = R.id.imgsenal;
      LottieAnimationView imgsenal = ViewBindings.findChildViewById(rootView, id);
      if (imgsenal == null) {
        break missingId;
      }

      id = R.id.lydetalle;
      LinearLayout lydetalle = ViewBindings.findChildViewById(rootView, id);
      if (lydetalle == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly, so principal can never be reported
      // as missing, and a root that is not a ConstraintLayout throws ClassCastException here
      // before the remaining four lookups run.
      ConstraintLayout principal = (ConstraintLayout) rootView;

      // Lookups resume after the cast; for example, with tempo absent, id equals R.id.tempo at the
      // break and the message names it.
      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      id = R.id.txtdetalleradio;
      TextView txtdetalleradio = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalleradio == null) {
        break missingId;
      }

      id = R.id.txtnombreradio;
      TextView txtnombreradio = ViewBindings.findChildViewById(rootView, id);
      if (txtnombreradio == null) {
        break missingId;
      }

      id = R.id.txtpaisradio;
      TextView txtpaisradio = ViewBindings.findChildViewById(rootView, id);
      if (txtpaisradio == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as principal.
      return new ActivityDetalleRadio2Binding((ConstraintLayout) rootView, btnabrir, btnplay,
          btntempo, imgcompartir, imgfavorito, imgonoff, imgradio, imgsenal, lydetalle, principal,
          tempo, txtdetalleradio, txtnombreradio, txtpaisradio);
    }
    // getResourceName gives the id's package:type/entry name, so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
