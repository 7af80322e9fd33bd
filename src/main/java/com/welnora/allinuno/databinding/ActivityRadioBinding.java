/*
 * Wraps the activity_radio layout so callers reach its views through typed final fields instead of
 * repeated lookups. A caller gets an instance from either inflate overload, which builds the view
 * tree and passes it to bind, or calls bind directly on a tree inflated elsewhere. bind looks up
 * ten child views in a fixed order, stops at the first one that is absent and reports it by
 * resource name. The root ConstraintLayout is both what getRoot returns and the value of the
 * container field.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityRadioBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, and it is the same
   * object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgplay;

  @NonNull
  public final ShapeableImageView imgradio;

  @NonNull
  public final LottieAnimationView imgsenal2;

  @NonNull
  public final ImageView loadingLine;

  @NonNull
  public final LinearLayout lycontrol;

  @NonNull
  public final LinearLayout lyimagen;

  @NonNull
  public final LinearLayout lyreproductor;

  /**
   * Filled from the view whose id is nav_view.
   */
  @NonNull
  public final SmoothBottomBar navView;

  @NonNull
  public final TextView txtdetalleradio;

  @NonNull
  public final TextView txtnombreradio;

  private ActivityRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgplay,
      @NonNull ShapeableImageView imgradio, @NonNull LottieAnimationView imgsenal2,
      @NonNull ImageView loadingLine, @NonNull LinearLayout lycontrol,
      @NonNull LinearLayout lyimagen, @NonNull LinearLayout lyreproductor,
      @NonNull SmoothBottomBar navView, @NonNull TextView txtdetalleradio,
      @NonNull TextView txtnombreradio) {
    this.rootView = rootView;
    this.container = container;
    this.imgplay = imgplay;
    this.imgradio = imgradio;
    this.imgsenal2 = imgsenal2;
    this.loadingLine = loadingLine;
    this.lycontrol = lycontrol;
    this.lyimagen = lyimagen;
    this.lyreproductor = lyreproductor;
    this.navView = navView;
    this.txtdetalleradio = txtdetalleradio;
    this.txtnombreradio = txtnombreradio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while adding the view stays with this method. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found. For example, if imgplay is found and imgradio is not, id ends as R.id.imgradio and no
    // later view is checked.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgplay;
      // If a view exists under this id but has another class, the assignment throws
      // ClassCastException.
      ImageView imgplay = ViewBindings.findChildViewById(rootView, id);
      if (imgplay == null) {
        break missingId;
      }

      id = R.id.imgradio;
      ShapeableImageView imgradio = ViewBindings.findChildViewById(rootView, id);
      if (imgradio == null) {
        break missingId;
      }

      id = R.id.imgsenal2;
      LottieAnimationView imgsenal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgsenal2 == null) {
        break missingId;
      }

      id = R.id.loadingLine;
      ImageView loadingLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.lycontrol;
      LinearLayout lycontrol = ViewBindings.findChildViewById(rootView, id);
      if (lycontrol == null) {
        break missingId;
      }

      id = R.id.lyimagen;
      LinearLayout lyimagen = ViewBindings.findChildViewById(rootView, id);
      if (lyimagen == null) {
        break missingId;
      }

      id = R.id.lyreproductor;
      LinearLayout lyreproductor = ViewBindings.findChildViewById(rootView, id);
      if (lyreproductor == null) {
        break missingId;
      }

      id = R.id.nav_view;
      SmoothBottomBar navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txtdetalleradio;
      TextView txtdetalleradio = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalleradio == null) {
        break missingId;
      }

      id = R.id.txtnombreradio;
      TextView txtnombreradio = ViewBindings.findChildViewById(rootView, id);
      if (txtnombreradio == null) {
        break missingId;
      }

      return new ActivityRadioBinding((ConstraintLayout) rootView, container, imgplay, imgradio,
          imgsenal2, loadingLine, lycontrol, lyimagen, lyreproductor, navView, txtdetalleradio,
          txtnombreradio);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id,
    // for example one ending in id/imgradio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
