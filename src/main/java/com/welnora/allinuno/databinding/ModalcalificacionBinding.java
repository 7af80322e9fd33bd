/*
 * Wraps the rating dialog's view tree so callers reach its rating bar, comment box and text-view
 * buttons through typed final fields instead of repeated lookups. Either inflate overload loads
 * the layout and passes the new root to bind. bind resolves each child by id in a fixed order and
 * hands all the references to the private constructor in one step. A binding therefore exists only
 * when every required view was found. The first absent id aborts binding with a
 * NullPointerException.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ModalcalificacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btncalificar;

  @NonNull
  public final TextView btneliminar;

  @NonNull
  public final TextView btnmegusta;

  @NonNull
  public final TextView btnnomegusta;

  @NonNull
  public final EditText ecomentario;

  /**
   * Holds the same object as the root view, because bind assigns it by casting rootView rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tcalificacion;

  @NonNull
  public final TextView tcerrar;

  @NonNull
  public final TextView textView61;

  private ModalcalificacionBinding(@NonNull LinearLayout rootView, @NonNull TextView btncalificar,
      @NonNull TextView btneliminar, @NonNull TextView btnmegusta, @NonNull TextView btnnomegusta,
      @NonNull EditText ecomentario, @NonNull LinearLayout mainContent,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tcalificacion,
      @NonNull TextView tcerrar, @NonNull TextView textView61) {
    this.rootView = rootView;
    this.btncalificar = btncalificar;
    this.btneliminar = btneliminar;
    this.btnmegusta = btnmegusta;
    this.btnnomegusta = btnnomegusta;
    this.ecomentario = ecomentario;
    this.mainContent = mainContent;
    this.ratingBar = ratingBar;
    this.tcalificacion = tcalificacion;
    this.tcerrar = tcerrar;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalcalificacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalcalificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container, while false
    // keeps it from attaching, so attaching happens at most once, just below.
    View root = inflater.inflate(R.layout.modalcalificacion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalcalificacionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Lookups run in field order, and the first missing view ends the block with id still holding
    // its resource id. For example, if btncalificar is found but btneliminar is not, the error
    // names btneliminar and the later ids are never checked.
    missingId: {
      id = R.id.btncalificar;
      TextView btncalificar = ViewBindings.findChildViewById(rootView, id);
      if (btncalificar == null) {
        break missingId;
      }

      id = R.id.btneliminar;
      TextView btneliminar = ViewBindings.findChildViewById(rootView, id);
      if (btneliminar == null) {
        break missingId;
      }

      id = R.id.btnmegusta;
      TextView btnmegusta = ViewBindings.findChildViewById(rootView, id);
      if (btnmegusta == null) {
        break missingId;
      }

      id = R.id.btnnomegusta;
      TextView btnnomegusta = ViewBindings.findChildViewById(rootView, id);
      if (btnnomegusta == null) {
        break missingId;
      }

      id = R.id.ecomentario;
      EditText ecomentario = ViewBindings.findChildViewById(rootView, id);
      if (ecomentario == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this field is taken from the
      // root itself. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tcalificacion;
      TextView tcalificacion = ViewBindings.findChildViewById(rootView, id);
      if (tcalificacion == null) {
        break missingId;
      }

      id = R.id.tcerrar;
      TextView tcerrar = ViewBindings.findChildViewById(rootView, id);
      if (tcerrar == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      return new ModalcalificacionBinding((LinearLayout) rootView, btncalificar, btneliminar,
          btnmegusta, btnnomegusta, ecomentario, mainContent, ratingBar, tcalificacion, tcerrar,
          textView61);
    }
    // getResourceName yields the full resource name, in the form package:id/entry, which is
    // appended to the message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
