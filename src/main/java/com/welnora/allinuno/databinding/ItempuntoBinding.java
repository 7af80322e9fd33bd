/*
 * Gives typed access to the four text views of the itempunto layout so callers skip repeated id
 * lookups. Both inflate methods end in bind, which finds each required view under the given root
 * and fails fast if any is absent. Only then does it build the binding, and since the constructor
 * is private, bind is the only way to get an instance with no null fields.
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

public final class ItempuntoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, so bind throws ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idpuntos;

  @NonNull
  public final TextView tdetallepunto;

  @NonNull
  public final TextView tfechapuntos;

  @NonNull
  public final TextView tpunto;

  private ItempuntoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idpuntos,
      @NonNull TextView tdetallepunto, @NonNull TextView tfechapuntos, @NonNull TextView tpunto) {
    this.rootView = rootView;
    this.idpuntos = idpuntos;
    this.tdetallepunto = tdetallepunto;
    this.tfechapuntos = tfechapuntos;
    this.tpunto = tpunto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItempuntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItempuntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for root, while false leaves
    // attaching to the explicit step below.
    View root = inflater.inflate(R.layout.itempunto, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItempuntoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is set just before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.idpuntos;
      TextView idpuntos = ViewBindings.findChildViewById(rootView, id);
      if (idpuntos == null) {
        break missingId;
      }

      id = R.id.tdetallepunto;
      TextView tdetallepunto = ViewBindings.findChildViewById(rootView, id);
      if (tdetallepunto == null) {
        break missingId;
      }

      id = R.id.tfechapuntos;
      TextView tfechapuntos = ViewBindings.findChildViewById(rootView, id);
      if (tfechapuntos == null) {
        break missingId;
      }

      id = R.id.tpunto;
      TextView tpunto = ViewBindings.findChildViewById(rootView, id);
      if (tpunto == null) {
        break missingId;
      }

      return new ItempuntoBinding((ConstraintLayout) rootView, idpuntos, tdetallepunto,
          tfechapuntos, tpunto);
    }
    // getResourceName returns the full package:type/entry name, so a missing tfechapuntos yields a
    // message ending in id/tfechapuntos; the label and this local may share a name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
