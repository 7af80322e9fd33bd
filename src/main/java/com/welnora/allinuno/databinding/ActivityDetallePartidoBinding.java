/*
 * Binds the detail-screen layout to typed view references: inflate builds the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in public
 * final fields. A caller gets an instance only through inflate or bind, and bind either returns a
 * binding with every field set or throws. No state is shared between instances; each one holds the
 * views of a single inflated tree. The root must be a ConstraintLayout, because bind casts it to
 * one.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityDetallePartidoBinding implements ViewBinding {
  /**
   * Holds the same view object passed to bind, kept private and exposed only through getRoot so
   * callers reach the typed ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView estadopartido;

  /**
   * Filled from R.id.extended_fab2, so the field name does not match the layout id; renaming the
   * id in the layout requires changing the lookup in bind, not this field.
   */
  @NonNull
  public final ExtendedFloatingActionButton extendedFab2;

  @NonNull
  public final TextView fechapartido;

  @NonNull
  public final TextView gole1;

  @NonNull
  public final TextView gole2;

  @NonNull
  public final TextView horapartido;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgpartido1;

  @NonNull
  public final ImageView imgpartido2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lyestadio;

  @NonNull
  public final LinearLayout lyfechas;

  @NonNull
  public final LinearLayout lygoles;

  @NonNull
  public final LinearLayout lygrupo;

  @NonNull
  public final TextView nombreequipo1;

  @NonNull
  public final TextView nombreequipo2;

  @NonNull
  public final TextView npartido;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtcategoriapar;

  @NonNull
  public final TextView txtestadio;

  @NonNull
  public final TextView txtestadiolugar;

  @NonNull
  public final TextView txtfechapar;

  /**
   * Typed as plain View, so the lookup for this id succeeds whatever widget class the layout uses
   * there, but callers get no widget-specific methods.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view8;

  private ActivityDetallePartidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull TextView estadopartido,
      @NonNull ExtendedFloatingActionButton extendedFab2, @NonNull TextView fechapartido,
      @NonNull TextView gole1, @NonNull TextView gole2, @NonNull TextView horapartido,
      @NonNull ImageView imageView5, @NonNull ImageView imgpartido1, @NonNull ImageView imgpartido2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lyestadio,
      @NonNull LinearLayout lyfechas, @NonNull LinearLayout lygoles, @NonNull LinearLayout lygrupo,
      @NonNull TextView nombreequipo1, @NonNull TextView nombreequipo2, @NonNull TextView npartido,
      @NonNull TextView textView34, @NonNull TextView textView40, @NonNull TextView textView46,
      @NonNull TextView textView56, @NonNull TextView txtcategoriapar, @NonNull TextView txtestadio,
      @NonNull TextView txtestadiolugar, @NonNull TextView txtfechapar, @NonNull View view3,
      @NonNull View view8) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.estadopartido = estadopartido;
    this.extendedFab2 = extendedFab2;
    this.fechapartido = fechapartido;
    this.gole1 = gole1;
    this.gole2 = gole2;
    this.horapartido = horapartido;
    this.imageView5 = imageView5;
    this.imgpartido1 = imgpartido1;
    this.imgpartido2 = imgpartido2;
    this.linearLayout = linearLayout;
    this.lyestadio = lyestadio;
    this.lyfechas = lyfechas;
    this.lygoles = lygoles;
    this.lygrupo = lygrupo;
    this.nombreequipo1 = nombreequipo1;
    this.nombreequipo2 = nombreequipo2;
    this.npartido = npartido;
    this.textView34 = textView34;
    this.textView40 = textView40;
    this.textView46 = textView46;
    this.textView56 = textView56;
    this.txtcategoriapar = txtcategoriapar;
    this.txtestadio = txtestadio;
    this.txtestadiolugar = txtestadiolugar;
    this.txtfechapar = txtfechapar;
    this.view3 = view3;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, the view a caller passes to setContentView or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDetallePartidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetallePartidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching so the add happens only on request; if attachToParent is true and parent is null,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_detalle_partido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attach, so a missing view still throws even though the root may
    // already be in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetallePartidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first one in this sequence is reported.
      id = R.id.countDown;
      // findChildViewById searches the children of rootView and returns null when no view with
      // that id is found, which is the signal each check below tests.
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.estadopartido;
      TextView estadopartido = ViewBindings.findChildViewById(rootView, id);
      if (estadopartido == null) {
        break missingId;
      }

      id = R.id.extended_fab2;
      ExtendedFloatingActionButton extendedFab2 = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab2 == null) {
        break missingId;
      }

      id = R.id.fechapartido;
      TextView fechapartido = ViewBindings.findChildViewById(rootView, id);
      if (fechapartido == null) {
        break missingId;
      }

      id = R.id.gole1;
      TextView gole1 = ViewBindings.findChildViewById(rootView, id);
      if (gole1 == null) {
        break missingId;
      }

      id = R.id.gole2;
      TextView gole2 = ViewBindings.findChildViewById(rootView, id);
      if (gole2 == null) {
        break missingId;
      }

      id = R.id.horapartido;
      TextView horapartido = ViewBindings.findChildViewById(rootView, id);
      if (horapartido == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgpartido1;
      ImageView imgpartido1 = ViewBindings.findChildViewById(rootView, id);
      if (imgpartido1 == null) {
        break missingId;
      }

      id = R.id.imgpartido2;
      ImageView imgpartido2 = ViewBindings.findChildViewById(rootView, id);
      if (imgpartido2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyestadio;
      LinearLayout lyestadio = ViewBindings.findChildViewById(rootView, id);
      if (lyestadio == null) {
        break missingId;
      }

      id = R.id.lyfechas;
      LinearLayout lyfechas = ViewBindings.findChildViewById(rootView, id);
      if (lyfechas == null) {
        break missingId;
      }

      id = R.id.lygoles;
      LinearLayout lygoles = ViewBindings.findChildViewById(rootView, id);
      if (lygoles == null) {
        break missingId;
      }

      id = R.id.lygrupo;
      LinearLayout lygrupo = ViewBindings.findChildViewById(rootView, id);
      if (lygrupo == null) {
        break missingId;
      }

      id = R.id.nombreequipo1;
      TextView nombreequipo1 = ViewBindings.findChildViewById(rootView, id);
      if (nombreequipo1 == null) {
        break missingId;
      }

      id = R.id.nombreequipo2;
      TextView nombreequipo2 = ViewBindings.findChildViewById(rootView, id);
      if (nombreequipo2 == null) {
        break missingId;
      }

      id = R.id.npartido;
      TextView npartido = ViewBindings.findChildViewById(rootView, id);
      if (npartido == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txtcategoriapar;
      TextView txtcategoriapar = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriapar == null) {
        break missingId;
      }

      id = R.id.txtestadio;
      TextView txtestadio = ViewBindings.findChildViewById(rootView, id);
      if (txtestadio == null) {
        break missingId;
      }

      id = R.id.txtestadiolugar;
      TextView txtestadiolugar = ViewBindings.findChildViewById(rootView, id);
      if (txtestadiolugar == null) {
        break missingId;
      }

      id = R.id.txtfechapar;
      TextView txtfechapar = ViewBindings.findChildViewById(rootView, id);
      if (txtfechapar == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ActivityDetallePartidoBinding((ConstraintLayout) rootView, countDown, estadopartido,
          extendedFab2, fechapartido, gole1, gole2, horapartido, imageView5, imgpartido1,
          imgpartido2, linearLayout, lyestadio, lyfechas, lygoles, lygrupo, nombreequipo1,
          nombreequipo2, npartido, textView34, textView40, textView46, textView56, txtcategoriapar,
          txtestadio, txtestadiolugar, txtfechapar, view3, view8);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.welnora.allinuno:id/gole1 when gole1 was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
