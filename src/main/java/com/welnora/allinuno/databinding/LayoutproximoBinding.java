/*
 * Binds the layoutproximo layout, whose root is a LinearLayout, to typed fields. inflate loads the
 * layout and calls bind. bind takes the root itself as lyfases, then looks up sixteen children by
 * id and builds the binding only when every one is present. The first id not found is reported by
 * resource name in a NullPointerException, so all fields of a returned instance are non-null, and
 * lyfases and getRoot() are the same view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class LayoutproximoBinding implements ViewBinding {
  /**
   * Same object as lyfases; this private copy backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final LinearLayout lypanel;

  /**
   * Bound from the id media_container; the field name is the camel-case form of that id, as
   * volumeControl is of volume_control.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tdia;

  @NonNull
  public final TextView testrenofecha;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tlike;

  @NonNull
  public final TextView tmes;

  @NonNull
  public final TextView tnolike;

  @NonNull
  public final TextView txtdetalle;

  @NonNull
  public final TextView txtfecha;

  @NonNull
  public final TextView txttipo;

  @NonNull
  public final TextView txtver;

  /**
   * Typed as plain View, so whatever class the layout uses under view2 is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ImageView volumeControl;

  /**
   * Eighteen arguments in the order bind resolves them; lyfases and rootView receive the same
   * view.
   */
  private LayoutproximoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyfases,
      @NonNull LinearLayout lypanel, @NonNull FrameLayout mediaContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tdia, @NonNull TextView testrenofecha,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView tlike,
      @NonNull TextView tmes, @NonNull TextView tnolike, @NonNull TextView txtdetalle,
      @NonNull TextView txtfecha, @NonNull TextView txttipo, @NonNull TextView txtver,
      @NonNull View view2, @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.lyfases = lyfases;
    this.lypanel = lypanel;
    this.mediaContainer = mediaContainer;
    this.progressBar = progressBar;
    this.tdia = tdia;
    this.testrenofecha = testrenofecha;
    this.thumbnail = thumbnail;
    this.title = title;
    this.tlike = tlike;
    this.tmes = tmes;
    this.tnolike = tnolike;
    this.txtdetalle = txtdetalle;
    this.txtfecha = txtfecha;
    this.txttipo = txttipo;
    this.txtver = txtver;
    this.view2 = view2;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutproximoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutproximoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root; a non-null parent still
    // supplies the layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layoutproximo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutproximoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails at once
      // with ClassCastException, before any child is searched.
      LinearLayout lyfases = (LinearLayout) rootView;

      // findChildViewById searches only the root's children, so these ids must sit below the root,
      // not on it.
      id = R.id.lypanel;
      LinearLayout lypanel = ViewBindings.findChildViewById(rootView, id);
      if (lypanel == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tdia;
      TextView tdia = ViewBindings.findChildViewById(rootView, id);
      if (tdia == null) {
        break missingId;
      }

      id = R.id.testrenofecha;
      TextView testrenofecha = ViewBindings.findChildViewById(rootView, id);
      if (testrenofecha == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The generic lookup casts on assignment, so a view of an unrelated class under this id
      // throws ClassCastException rather than reaching the missing-id error.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlike;
      TextView tlike = ViewBindings.findChildViewById(rootView, id);
      if (tlike == null) {
        break missingId;
      }

      id = R.id.tmes;
      TextView tmes = ViewBindings.findChildViewById(rootView, id);
      if (tmes == null) {
        break missingId;
      }

      id = R.id.tnolike;
      TextView tnolike = ViewBindings.findChildViewById(rootView, id);
      if (tnolike == null) {
        break missingId;
      }

      id = R.id.txtdetalle;
      TextView txtdetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalle == null) {
        break missingId;
      }

      id = R.id.txtfecha;
      TextView txtfecha = ViewBindings.findChildViewById(rootView, id);
      if (txtfecha == null) {
        break missingId;
      }

      id = R.id.txttipo;
      TextView txttipo = ViewBindings.findChildViewById(rootView, id);
      if (txttipo == null) {
        break missingId;
      }

      id = R.id.txtver;
      TextView txtver = ViewBindings.findChildViewById(rootView, id);
      if (txtver == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.volume_control;
      ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so none of the references passed here is
      // null.
      return new LayoutproximoBinding((LinearLayout) rootView, lyfases, lypanel, mediaContainer,
          progressBar, tdia, testrenofecha, thumbnail, title, tlike, tmes, tnolike, txtdetalle,
          txtfecha, txttipo, txtver, view2, volumeControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With volume_control as the first missing view, the message ends with
    // package:id/volume_control, the resource name rather than the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
