/*
 * Binds the itemurl layout: two buttons, a title text view, a Material text field and its layout,
 * and a plain view, plus the root LinearLayout. bind looks up six views by id and reuses the root
 * itself as lyfases, then passes everything to the private constructor. A missing view produces a
 * NullPointerException naming its resource instead of a half-filled binding.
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

public final class ItemurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonguar;

  @NonNull
  public final Button buttonver;

  /**
   * Same object as rootView and getRoot(), since bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView mtxtitulo;

  /**
   * tinombre is the TextInputEditText and tinombre2 the TextInputLayout; each is found by its own
   * id, so both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText tinombre;

  @NonNull
  public final TextInputLayout tinombre2;

  @NonNull
  public final View view6;

  private ItemurlBinding(@NonNull LinearLayout rootView, @NonNull Button buttonguar,
      @NonNull Button buttonver, @NonNull LinearLayout lyfases, @NonNull TextView mtxtitulo,
      @NonNull TextInputEditText tinombre, @NonNull TextInputLayout tinombre2,
      @NonNull View view6) {
    this.rootView = rootView;
    this.buttonguar = buttonguar;
    this.buttonver = buttonver;
    this.lyfases = lyfases;
    this.mtxtitulo = mtxtitulo;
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
  public static ItemurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemurlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params only; attaching happens below when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemurlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.buttonguar;
      Button buttonguar = ViewBindings.findChildViewById(rootView, id);
      if (buttonguar == null) {
        break missingId;
      }

      id = R.id.buttonver;
      Button buttonver = ViewBindings.findChildViewById(rootView, id);
      if (buttonver == null) {
        break missingId;
      }

      // No id is set or checked here because the root cannot be missing, but the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.mtxtitulo;
      TextView mtxtitulo = ViewBindings.findChildViewById(rootView, id);
      if (mtxtitulo == null) {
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

      return new ItemurlBinding((LinearLayout) rootView, buttonguar, buttonver, lyfases, mtxtitulo,
          tinombre, tinombre2, view6);
    }
    // Example: if the layout had no view6, id is R.id.view6 at this point and the message ends
    // with id/view6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
