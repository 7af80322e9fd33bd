/*
 * Binds the layoutpeliculapopular layout to typed fields. inflate loads the layout and calls bind,
 * which resolves eight children by id under the root and only then calls the private constructor.
 * Each lookup first stores its id in a shared local, so when one fails the NullPointerException
 * can name exactly that view. Any instance returned therefore has all nine references set, the
 * root included.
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

public final class LayoutpeliculapopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView tanoestreno;

  @NonNull
  public final TextView testado;

  @NonNull
  public final TextView tnombrepelicula;

  @NonNull
  public final TextView ttemporada;

  @NonNull
  public final TextView ttop;

  /**
   * Arguments arrive in the same order bind resolves them; swapping two TextView parameters would
   * compile but bind views to the wrong fields.
   */
  private LayoutpeliculapopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView tanoestreno, @NonNull TextView testado,
      @NonNull TextView tnombrepelicula, @NonNull TextView ttemporada, @NonNull TextView ttop) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.tanoestreno = tanoestreno;
    this.testado = testado;
    this.tnombrepelicula = tnombrepelicula;
    this.ttemporada = ttemporada;
    this.ttop = ttop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutpeliculapopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpeliculapopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root's layout_ attributes
    // become layout params, and the explicit addView below keeps the return value the root instead
    // of the parent.
    View root = inflater.inflate(R.layout.layoutpeliculapopular, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpeliculapopularBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, and returns null for
      // a root that is not a ViewGroup, which makes this first lookup fail with this id.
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

      id = R.id.tanoestreno;
      TextView tanoestreno = ViewBindings.findChildViewById(rootView, id);
      if (tanoestreno == null) {
        break missingId;
      }

      id = R.id.testado;
      TextView testado = ViewBindings.findChildViewById(rootView, id);
      if (testado == null) {
        break missingId;
      }

      id = R.id.tnombrepelicula;
      TextView tnombrepelicula = ViewBindings.findChildViewById(rootView, id);
      if (tnombrepelicula == null) {
        break missingId;
      }

      id = R.id.ttemporada;
      TextView ttemporada = ViewBindings.findChildViewById(rootView, id);
      if (ttemporada == null) {
        break missingId;
      }

      id = R.id.ttop;
      TextView ttop = ViewBindings.findChildViewById(rootView, id);
      if (ttop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the ConstraintLayout cast is the last check
      // and throws ClassCastException for another root type.
      return new LayoutpeliculapopularBinding((ConstraintLayout) rootView, imgicono, llitem,
          loadingPanel, tanoestreno, testado, tnombrepelicula, ttemporada, ttop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
