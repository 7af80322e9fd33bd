/*
 * Holds typed, final references to the views of the itemnoticia layout. The inflate overloads
 * build R.layout.itemnoticia and hand the root to bind, which finds each required child by id and
 * uses the root LinearLayout itself as llitem. An absent child makes bind throw, so a returned
 * instance holds no null view.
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

public final class ItemnoticiaBinding implements ViewBinding {
  /**
   * Same object as llitem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flpelicula;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView txtnoticiadetalle;

  @NonNull
  public final TextView txtnoticianombre;

  @NonNull
  public final View view5;

  private ItemnoticiaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flpelicula,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView txtnoticiadetalle,
      @NonNull TextView txtnoticianombre, @NonNull View view5) {
    this.rootView = rootView;
    this.flpelicula = flpelicula;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.txtnoticiadetalle = txtnoticiadetalle;
    this.txtnoticianombre = txtnoticianombre;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemnoticiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the XML root's layout params and leaves the root detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemnoticiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot is
    // false and attaching happens through addView. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.itemnoticia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view not found in lookup order, so with flpelicula present and imgicono
   * absent the error names imgicono, and flpelicula is discarded.
   */
  @NonNull
  public static ItemnoticiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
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

      // The root is never searched by id, since findChildViewById looks only beneath it; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.txtnoticiadetalle;
      TextView txtnoticiadetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtnoticiadetalle == null) {
        break missingId;
      }

      id = R.id.txtnoticianombre;
      TextView txtnoticianombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnoticianombre == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The second cast of the same root makes rootView and llitem one object.
      return new ItemnoticiaBinding((LinearLayout) rootView, flpelicula, imgicono, llitem,
          loadingPanel, txtnoticiadetalle, txtnoticianombre, view5);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
