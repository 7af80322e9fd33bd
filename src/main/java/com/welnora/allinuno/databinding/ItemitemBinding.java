/*
 * Binds the itemitem layout's views to final, typed fields. inflate builds the tree and passes its
 * root to bind. bind finds five child views by id and reuses the root as llitem, then passes them
 * to the private constructor. Since llitem is the root, llitem and getRoot are the same
 * LinearLayout. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flpelicula;

  /**
   * Typed ShapeableImageView, so a view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgicono;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llitem;

  /**
   * A RelativeLayout found by the loadingPanel id. A different layout class there fails the
   * assignment in bind.
   */
  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView titemnombre;

  @NonNull
  public final TextView txtdetalle;

  @NonNull
  public final View view5;

  private ItemitemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flpelicula,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView titemnombre,
      @NonNull TextView txtdetalle, @NonNull View view5) {
    this.rootView = rootView;
    this.flpelicula = flpelicula;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.titemnombre = titemnombre;
    this.txtdetalle = txtdetalle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itemitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the current lookup, so after a break the message names the view that was missing.
   * Views after it in field order are never searched.
   */
  @NonNull
  public static ItemitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.flpelicula;
      FrameLayout flpelicula = ViewBindings.findChildViewById(rootView, id);
      if (flpelicula == null) {
        break missingId;
      }

      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      // This cast sits between the imgicono and loadingPanel lookups. A non-LinearLayout root
      // therefore fails here with ClassCastException, once the first two lookups have passed.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.titemnombre;
      TextView titemnombre = ViewBindings.findChildViewById(rootView, id);
      if (titemnombre == null) {
        break missingId;
      }

      id = R.id.txtdetalle;
      TextView txtdetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ItemitemBinding((LinearLayout) rootView, flpelicula, imgicono, llitem,
          loadingPanel, titemnombre, txtdetalle, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
