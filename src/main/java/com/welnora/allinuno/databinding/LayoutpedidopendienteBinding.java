/*
 * Binds the layoutpedidopendiente layout to typed fields, with a ConstraintLayout as the root.
 * Unlike sibling bindings, every exposed view here, including llitem, is a descendant found by id,
 * and the root is kept only for getRoot. bind checks nine ids in declaration order and either
 * builds the instance or throws naming the first id not found. Both inflate overloads inflate
 * without attaching and then call bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutpedidopendienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView tedetalle;

  @NonNull
  public final TextView tenombre;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tpuntos;

  @NonNull
  public final TextView ttipo;

  @NonNull
  public final TextView txtntemporada;

  private LayoutpedidopendienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView tedetalle, @NonNull TextView tenombre,
      @NonNull TextView textView28, @NonNull TextView tpuntos, @NonNull TextView ttipo,
      @NonNull TextView txtntemporada) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.tedetalle = tedetalle;
    this.tenombre = tenombre;
    this.textView28 = textView28;
    this.tpuntos = tpuntos;
    this.ttipo = ttipo;
    this.txtntemporada = txtntemporada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutpedidopendienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpedidopendienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually afterwards, so the inflated root always reaches bind unchanged.
    View root = inflater.inflate(R.layout.layoutpedidopendiente, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpedidopendienteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // On the first null lookup, control jumps past the return to the error path, carrying the
    // failed id.
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.llitem;
      // findChildViewById searches only below rootView, so this must be a real child carrying id
      // llitem.
      LinearLayout llitem = ViewBindings.findChildViewById(rootView, id);
      if (llitem == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.tedetalle;
      TextView tedetalle = ViewBindings.findChildViewById(rootView, id);
      if (tedetalle == null) {
        break missingId;
      }

      id = R.id.tenombre;
      TextView tenombre = ViewBindings.findChildViewById(rootView, id);
      if (tenombre == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tpuntos;
      TextView tpuntos = ViewBindings.findChildViewById(rootView, id);
      if (tpuntos == null) {
        break missingId;
      }

      id = R.id.ttipo;
      TextView ttipo = ViewBindings.findChildViewById(rootView, id);
      if (ttipo == null) {
        break missingId;
      }

      id = R.id.txtntemporada;
      TextView txtntemporada = ViewBindings.findChildViewById(rootView, id);
      if (txtntemporada == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type raises ClassCastException
      // only after all nine lookups pass.
      return new LayoutpedidopendienteBinding((ConstraintLayout) rootView, imgicono, llitem,
          loadingPanel, tedetalle, tenombre, textView28, tpuntos, ttipo, txtntemporada);
    }
    // For example, if tpuntos is missing while tedetalle exists, id equals R.id.tpuntos and the
    // message names tpuntos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
