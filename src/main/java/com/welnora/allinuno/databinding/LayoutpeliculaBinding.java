/*
 * Binds the views of the layoutpelicula layout to typed fields. inflate loads the layout and
 * passes its root to bind. bind looks up six children by id in a fixed order and builds an
 * instance only once every one is found. The first missing child ends bind with a
 * NullPointerException naming that id, so all public fields are non-null on any instance that
 * exists.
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

public final class LayoutpeliculaBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout instead of the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView testado2;

  @NonNull
  public final TextView tfechar;

  @NonNull
  public final TextView txtntemporada;

  private LayoutpeliculaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView testado2, @NonNull TextView tfechar,
      @NonNull TextView txtntemporada) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.testado2 = testado2;
    this.tfechar = tfechar;
    this.txtntemporada = txtntemporada;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutpeliculaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpeliculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // the parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layoutpelicula, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpeliculaBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.llitem;
      LinearLayout llitem = ViewBindings.findChildViewById(rootView, id);
      if (llitem == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.testado2;
      TextView testado2 = ViewBindings.findChildViewById(rootView, id);
      if (testado2 == null) {
        break missingId;
      }

      id = R.id.tfechar;
      TextView tfechar = ViewBindings.findChildViewById(rootView, id);
      if (tfechar == null) {
        break missingId;
      }

      id = R.id.txtntemporada;
      TextView txtntemporada = ViewBindings.findChildViewById(rootView, id);
      if (txtntemporada == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-id error.
      return new LayoutpeliculaBinding((ConstraintLayout) rootView, imgicono, llitem, loadingPanel,
          testado2, tfechar, txtntemporada);
    }
    // getResourceName gives the full name, of the form package:id/tfechar when tfechar was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
