/*
 * Gives typed, final references to the views of the itemmodal layout so callers need no lookups of
 * their own. Both inflate overloads build R.layout.itemmodal and pass the root to bind, which
 * fetches each required child by id and takes the root LinearLayout itself as lyfases. If any
 * required child is absent, bind throws instead of returning a partial object, so a returned
 * instance never holds a null view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemmodalBinding implements ViewBinding {
  /**
   * Same object as lyfases, since bind fills both from one cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonguar;

  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView mtxtitulo;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextInputEditText tidetalle;

  @NonNull
  public final TextInputLayout tidetalle2;

  @NonNull
  public final TextInputEditText tinombre;

  @NonNull
  public final TextInputLayout tinombre2;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after every lookup has passed; several parameters
   * share a type, so a swapped argument would compile yet wire the wrong view.
   */
  private ItemmodalBinding(@NonNull LinearLayout rootView, @NonNull Button buttonguar,
      @NonNull LinearLayout lyfases, @NonNull TextView mtxtitulo, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextInputEditText tidetalle,
      @NonNull TextInputLayout tidetalle2, @NonNull TextInputEditText tinombre,
      @NonNull TextInputLayout tinombre2, @NonNull View view6) {
    this.rootView = rootView;
    this.buttonguar = buttonguar;
    this.lyfases = lyfases;
    this.mtxtitulo = mtxtitulo;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.tidetalle = tidetalle;
    this.tidetalle2 = tidetalle2;
    this.tinombre = tinombre;
    this.tinombre2 = tinombre2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmodalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the layout params declared on the XML root, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemmodalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done by addView
    // below. When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.itemmodal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent view ends the search: if buttonguar and
   * tinombre were both missing, id would still hold R.id.buttonguar at the break, so only that
   * name is reported.
   */
  @NonNull
  public static ItemmodalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.buttonguar;
      Button buttonguar = ViewBindings.findChildViewById(rootView, id);
      if (buttonguar == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by a cast; a root
      // that is not a LinearLayout throws ClassCastException here, not the missing-view error.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.mtxtitulo;
      TextView mtxtitulo = ViewBindings.findChildViewById(rootView, id);
      if (mtxtitulo == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tidetalle;
      TextInputEditText tidetalle = ViewBindings.findChildViewById(rootView, id);
      if (tidetalle == null) {
        break missingId;
      }

      id = R.id.tidetalle2;
      TextInputLayout tidetalle2 = ViewBindings.findChildViewById(rootView, id);
      if (tidetalle2 == null) {
        break missingId;
      }

      id = R.id.tinombre;
      TextInputEditText tinombre = ViewBindings.findChildViewById(rootView, id);
      if (tinombre == null) {
        break missingId;
      }

      id = R.id.tinombre2;
      TextInputLayout tinombre2 = ViewBindings.findChildViewById(rootView, id);
      if (tinombre2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new ItemmodalBinding((LinearLayout) rootView, buttonguar, lyfases, mtxtitulo,
          textView36, textView37, tidetalle, tidetalle2, tinombre, tinombre2, view6);
    }
    // id holds the last value assigned before the break, the absent view's id; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
