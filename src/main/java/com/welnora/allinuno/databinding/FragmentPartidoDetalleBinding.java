/*
 * Holds typed, final references to the views of the fragment_partido_detalle layout, so callers
 * read them as fields instead of looking each one up by id. A caller either inflates the layout
 * through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required id in a fixed order and builds the
 * object only when every one is found. If one is absent, it throws and names the first absent id.
 * getRoot hands back the top FrameLayout, which is what a fragment returns as its view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentPartidoDetalleBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to FrameLayout, so any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout lyalineacion;

  @NonNull
  public final LinearLayout lyestadio;

  @NonNull
  public final LinearLayout lygrupo;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView txtcategordiapar;

  @NonNull
  public final TextView txtcategordiapar2;

  @NonNull
  public final TextView txtcategoriapar;

  @NonNull
  public final TextView txtcategoriapar2;

  @NonNull
  public final TextView txtestadio;

  @NonNull
  public final TextView txtestadiolugar;

  @NonNull
  public final TextView txtfechapar;

  @NonNull
  public final TextView txthorapar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references. Many parameters share the TextView type, so swapping
   * two of them here or in bind still compiles but wires a field to the wrong view.
   */
  private FragmentPartidoDetalleBinding(@NonNull FrameLayout rootView, @NonNull TextView countDown,
      @NonNull ExtendedFloatingActionButton extendedFab3, @NonNull ImageView imageView5,
      @NonNull LinearLayout lyalineacion, @NonNull LinearLayout lyestadio,
      @NonNull LinearLayout lygrupo, @NonNull TextView textView40,
      @NonNull TextView txtcategordiapar, @NonNull TextView txtcategordiapar2,
      @NonNull TextView txtcategoriapar, @NonNull TextView txtcategoriapar2,
      @NonNull TextView txtestadio, @NonNull TextView txtestadiolugar,
      @NonNull TextView txtfechapar, @NonNull TextView txthorapar) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.extendedFab3 = extendedFab3;
    this.imageView5 = imageView5;
    this.lyalineacion = lyalineacion;
    this.lyestadio = lyestadio;
    this.lygrupo = lygrupo;
    this.textView40 = textView40;
    this.txtcategordiapar = txtcategordiapar;
    this.txtcategordiapar2 = txtcategordiapar2;
    this.txtcategoriapar = txtcategoriapar;
    this.txtcategoriapar2 = txtcategoriapar2;
    this.txtestadio = txtestadio;
    this.txtestadiolugar = txtestadiolugar;
    this.txtfechapar = txtfechapar;
    this.txthorapar = txthorapar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentPartidoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater because inflating with attach set to true returns the
   * parent rather than the new root, and bind needs the root; attaching is done by hand below.
   */
  @NonNull
  public static FragmentPartidoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partido_detalle, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is assigned to a typed local, so a view under one of these ids that has a
   * different class fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public static FragmentPartidoDetalleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still names that view. For example, if countDown and extended_fab3 are found but imageView5
    // is not, checking stops there and imageView5 is reported, even if later ids are missing too.
    missingId: {
      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // The resource name is extended_fab3 while the field is extendedFab3, so renaming the id in
      // the layout means changing this constant, not the field.
      id = R.id.extended_fab3;
      ExtendedFloatingActionButton extendedFab3 = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lyalineacion;
      LinearLayout lyalineacion = ViewBindings.findChildViewById(rootView, id);
      if (lyalineacion == null) {
        break missingId;
      }

      id = R.id.lyestadio;
      LinearLayout lyestadio = ViewBindings.findChildViewById(rootView, id);
      if (lyestadio == null) {
        break missingId;
      }

      id = R.id.lygrupo;
      LinearLayout lygrupo = ViewBindings.findChildViewById(rootView, id);
      if (lygrupo == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.txtcategordiapar;
      TextView txtcategordiapar = ViewBindings.findChildViewById(rootView, id);
      if (txtcategordiapar == null) {
        break missingId;
      }

      id = R.id.txtcategordiapar2;
      TextView txtcategordiapar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcategordiapar2 == null) {
        break missingId;
      }

      id = R.id.txtcategoriapar;
      TextView txtcategoriapar = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriapar == null) {
        break missingId;
      }

      id = R.id.txtcategoriapar2;
      TextView txtcategoriapar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriapar2 == null) {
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

      id = R.id.txthorapar;
      TextView txthorapar = ViewBindings.findChildViewById(rootView, id);
      if (txthorapar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new FragmentPartidoDetalleBinding((FrameLayout) rootView, countDown,
          extendedFab3, imageView5, lyalineacion, lyestadio, lygrupo, textView40,
          txtcategordiapar, txtcategordiapar2, txtcategoriapar, txtcategoriapar2,
          txtestadio, txtestadiolugar, txtfechapar, txthorapar);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message ends in
    // something like id/imageView5 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
