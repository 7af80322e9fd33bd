/*
 * Gives typed, final references to the views of the itempeliculauser layout, whose root is a
 * ConstraintLayout. The inflate overloads build R.layout.itempeliculauser and pass the root to
 * bind, which finds five children by id and throws if any is absent. No field aliases the root; it
 * is reached only through getRoot.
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

public final class ItempeliculauserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with a cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lycatalago;

  @NonNull
  public final TextView tnombeanime;

  @NonNull
  public final TextView txttipob;

  private ItempeliculauserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull RelativeLayout loadingPanel,
      @NonNull LinearLayout lycatalago, @NonNull TextView tnombeanime,
      @NonNull TextView txttipob) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.loadingPanel = loadingPanel;
    this.lycatalago = lycatalago;
    this.tnombeanime = tnombeanime;
    this.txttipob = txttipob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItempeliculauserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItempeliculauserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params and attaching is done by
    // addView; attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.itempeliculauser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view not found in lookup order is the one reported; with loadingPanel and txttipob
   * both absent, the error names loadingPanel.
   */
  @NonNull
  public static ItempeliculauserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lycatalago;
      LinearLayout lycatalago = ViewBindings.findChildViewById(rootView, id);
      if (lycatalago == null) {
        break missingId;
      }

      id = R.id.tnombeanime;
      TextView tnombeanime = ViewBindings.findChildViewById(rootView, id);
      if (tnombeanime == null) {
        break missingId;
      }

      id = R.id.txttipob;
      TextView txttipob = ViewBindings.findChildViewById(rootView, id);
      if (txttipob == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups; a root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new ItempeliculauserBinding((ConstraintLayout) rootView, imgicono, loadingPanel,
          lycatalago, tnombeanime, txttipob);
    }
    // id keeps the value of the failed lookup, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
