/*
 * Binds the views of the activity_detalle_perfil layout to typed final fields so callers reach
 * them without repeated id lookups. Callers start from an inflate method, which builds the view
 * tree and hands its root to bind, or they call bind directly on a tree inflated elsewhere. bind
 * looks up all eighteen required views in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null field. The first absent view instead ends
 * the lookup with a NullPointerException that names its id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDetallePerfilBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every public field below is a view
   * that bind found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so they stay tied to the
   * tree this binding was made from; a new inflate or bind gives a new object rather than updating
   * these.
   */
  @NonNull
  public final CircleImageView btninstagram;

  @NonNull
  public final CircleImageView btntiltol;

  @NonNull
  public final CircleImageView btnyoutube;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final GridView griduserpeliculas;

  @NonNull
  public final ImageView imgprin;

  @NonNull
  public final TextView perfilpeliculas;

  @NonNull
  public final TextView perfilpuntos;

  @NonNull
  public final TextView tdolar;

  @NonNull
  public final TextView tenviarmensaje;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tpdetalle;

  @NonNull
  public final TextView tpnombre;

  @NonNull
  public final TextView txnombreuser;

  @NonNull
  public final TextView txtestadopeliculas;

  @NonNull
  public final TextView txtid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before reaching here.
   */
  private ActivityDetallePerfilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView btninstagram, @NonNull CircleImageView btntiltol,
      @NonNull CircleImageView btnyoutube, @NonNull CircleImageView circleImageView,
      @NonNull GridView griduserpeliculas, @NonNull ImageView imgprin,
      @NonNull TextView perfilpeliculas, @NonNull TextView perfilpuntos, @NonNull TextView tdolar,
      @NonNull TextView tenviarmensaje, @NonNull TextView textView10, @NonNull TextView textView4,
      @NonNull TextView textView9, @NonNull TextView tpdetalle, @NonNull TextView tpnombre,
      @NonNull TextView txnombreuser, @NonNull TextView txtestadopeliculas,
      @NonNull TextView txtid) {
    this.rootView = rootView;
    this.btninstagram = btninstagram;
    this.btntiltol = btntiltol;
    this.btnyoutube = btnyoutube;
    this.circleImageView = circleImageView;
    this.griduserpeliculas = griduserpeliculas;
    this.imgprin = imgprin;
    this.perfilpeliculas = perfilpeliculas;
    this.perfilpuntos = perfilpuntos;
    this.tdolar = tdolar;
    this.tenviarmensaje = tenviarmensaje;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.tpdetalle = tpdetalle;
    this.tpnombre = tpnombre;
    this.txnombreuser = txnombreuser;
    this.txtestadopeliculas = txtestadopeliculas;
    this.txtid = txtid;
  }

  /**
   * Returns the layout's own ConstraintLayout type rather than plain View, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetallePerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the result is left detached for the caller to place, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetallePerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always passes
    // false for attach: with true, inflate would return parent instead of the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_detalle_perfil, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the view is
    // added before bind runs, so it is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetallePerfilBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw at the end, with id still holding the id that was just tried.
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest one here is
      // reported; for example, if btntiltol and txtid are both absent, the block breaks at
      // btntiltol and only that id appears in the message.
      id = R.id.btninstagram;
      // findChildViewById searches inside rootView and returns null when no view there has the id;
      // it does not check the class, so a view of another type under this id fails at the
      // assignment with a ClassCastException instead of reaching the null check.
      CircleImageView btninstagram = ViewBindings.findChildViewById(rootView, id);
      if (btninstagram == null) {
        break missingId;
      }

      id = R.id.btntiltol;
      CircleImageView btntiltol = ViewBindings.findChildViewById(rootView, id);
      if (btntiltol == null) {
        break missingId;
      }

      id = R.id.btnyoutube;
      CircleImageView btnyoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnyoutube == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.griduserpeliculas;
      GridView griduserpeliculas = ViewBindings.findChildViewById(rootView, id);
      if (griduserpeliculas == null) {
        break missingId;
      }

      id = R.id.imgprin;
      ImageView imgprin = ViewBindings.findChildViewById(rootView, id);
      if (imgprin == null) {
        break missingId;
      }

      id = R.id.perfilpeliculas;
      TextView perfilpeliculas = ViewBindings.findChildViewById(rootView, id);
      if (perfilpeliculas == null) {
        break missingId;
      }

      id = R.id.perfilpuntos;
      TextView perfilpuntos = ViewBindings.findChildViewById(rootView, id);
      if (perfilpuntos == null) {
        break missingId;
      }

      id = R.id.tdolar;
      TextView tdolar = ViewBindings.findChildViewById(rootView, id);
      if (tdolar == null) {
        break missingId;
      }

      id = R.id.tenviarmensaje;
      TextView tenviarmensaje = ViewBindings.findChildViewById(rootView, id);
      if (tenviarmensaje == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tpdetalle;
      TextView tpdetalle = ViewBindings.findChildViewById(rootView, id);
      if (tpdetalle == null) {
        break missingId;
      }

      id = R.id.tpnombre;
      TextView tpnombre = ViewBindings.findChildViewById(rootView, id);
      if (tpnombre == null) {
        break missingId;
      }

      id = R.id.txnombreuser;
      TextView txnombreuser = ViewBindings.findChildViewById(rootView, id);
      if (txnombreuser == null) {
        break missingId;
      }

      id = R.id.txtestadopeliculas;
      TextView txtestadopeliculas = ViewBindings.findChildViewById(rootView, id);
      if (txtestadopeliculas == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a top element that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityDetallePerfilBinding((ConstraintLayout) rootView, btninstagram, btntiltol,
          btnyoutube, circleImageView, griduserpeliculas, imgprin, perfilpeliculas, perfilpuntos,
          tdolar, tenviarmensaje, textView10, textView4, textView9, tpdetalle, tpnombre,
          txnombreuser, txtestadopeliculas, txtid);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, ending for example in id/btnyoutube, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on every
    // inflate that calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
