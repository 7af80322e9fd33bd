/*
 * Binds the layoutpeliculaestreno layout to typed fields. Either inflate overload loads the layout
 * and calls bind, and bind resolves six children by id, constructing the binding only when all are
 * present. If one is absent, bind throws a NullPointerException carrying the resource name of the
 * first missing id in lookup order, so no instance ever holds a null field.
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

public final class LayoutpeliculaestrenoBinding implements ViewBinding {
  /**
   * Held privately; getRoot hands it back as a ConstraintLayout.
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
  public final TextView tcategoria;

  @NonNull
  public final TextView tfecha;

  @NonNull
  public final TextView tnombrepelicula;

  private LayoutpeliculaestrenoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView tcategoria, @NonNull TextView tfecha,
      @NonNull TextView tnombrepelicula) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.tcategoria = tcategoria;
    this.tfecha = tfecha;
    this.tnombrepelicula = tnombrepelicula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutpeliculaestrenoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpeliculaestrenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoutpeliculaestreno, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater so the method returns the binding's
      // root; the parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpeliculaestrenoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order; with both tcategoria and tfecha absent, the error names
      // tcategoria because it is checked first.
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

      id = R.id.tcategoria;
      TextView tcategoria = ViewBindings.findChildViewById(rootView, id);
      if (tcategoria == null) {
        break missingId;
      }

      id = R.id.tfecha;
      TextView tfecha = ViewBindings.findChildViewById(rootView, id);
      if (tfecha == null) {
        break missingId;
      }

      id = R.id.tnombrepelicula;
      TextView tnombrepelicula = ViewBindings.findChildViewById(rootView, id);
      if (tnombrepelicula == null) {
        break missingId;
      }

      return new LayoutpeliculaestrenoBinding((ConstraintLayout) rootView, imgicono, llitem,
          loadingPanel, tcategoria, tfecha, tnombrepelicula);
    }
    // id still holds the lookup that failed, since each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
