/*
 * Binds the fragment_dashboard layout, whose root is a ConstraintLayout, to fifteen typed view
 * fields. These are a grid, four images, three linear layouts, a progress bar, a Material text
 * input layout and five text views. An instance is always made through bind, called either
 * directly on an existing tree or from the inflate overloads after they build one. bind looks up
 * each id in turn and calls the private constructor only once all fifteen are non-null. A failed
 * lookup ends in a NullPointerException that carries the missing view's resource name.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout {@code res/layout/fragment_dashboard.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; getRoot returns it
   * under the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView imgpelis;

  @NonNull
  public final ImageView imgpelis2;

  @NonNull
  public final ImageView imgpelis3;

  @NonNull
  public final ImageView imgpelis4;

  @NonNull
  public final LinearLayout lybotones;

  @NonNull
  public final LinearLayout lybuscador;

  @NonNull
  public final LinearLayout lyespere;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tesperomensaje;

  /**
   * Holds the TextInputLayout wrapper itself, so the text field inside has to be reached through
   * it, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout textnomb;

  @NonNull
  public final TextView topcionanimes;

  @NonNull
  public final TextView topcionnovelas;

  @NonNull
  public final TextView topcionpeliculas;

  @NonNull
  public final TextView topcionseries;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull GridView grid,
      @NonNull ImageView imgpelis, @NonNull ImageView imgpelis2, @NonNull ImageView imgpelis3,
      @NonNull ImageView imgpelis4, @NonNull LinearLayout lybotones,
      @NonNull LinearLayout lybuscador, @NonNull LinearLayout lyespere,
      @NonNull ProgressBar progressBar7, @NonNull TextView tesperomensaje,
      @NonNull TextInputLayout textnomb, @NonNull TextView topcionanimes,
      @NonNull TextView topcionnovelas, @NonNull TextView topcionpeliculas,
      @NonNull TextView topcionseries) {
    this.rootView = rootView;
    this.grid = grid;
    this.imgpelis = imgpelis;
    this.imgpelis2 = imgpelis2;
    this.imgpelis3 = imgpelis3;
    this.imgpelis4 = imgpelis4;
    this.lybotones = lybotones;
    this.lybuscador = lybuscador;
    this.lyespere = lyespere;
    this.progressBar7 = progressBar7;
    this.tesperomensaje = tesperomensaje;
    this.textnomb = textnomb;
    this.topcionanimes = topcionanimes;
    this.topcionnovelas = topcionnovelas;
    this.topcionpeliculas = topcionpeliculas;
    this.topcionseries = topcionseries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching under this method's control; a given parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the missing view.
      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.imgpelis;
      ImageView imgpelis = ViewBindings.findChildViewById(rootView, id);
      if (imgpelis == null) {
        break missingId;
      }

      id = R.id.imgpelis2;
      ImageView imgpelis2 = ViewBindings.findChildViewById(rootView, id);
      if (imgpelis2 == null) {
        break missingId;
      }

      id = R.id.imgpelis3;
      ImageView imgpelis3 = ViewBindings.findChildViewById(rootView, id);
      if (imgpelis3 == null) {
        break missingId;
      }

      id = R.id.imgpelis4;
      ImageView imgpelis4 = ViewBindings.findChildViewById(rootView, id);
      if (imgpelis4 == null) {
        break missingId;
      }

      id = R.id.lybotones;
      LinearLayout lybotones = ViewBindings.findChildViewById(rootView, id);
      if (lybotones == null) {
        break missingId;
      }

      id = R.id.lybuscador;
      LinearLayout lybuscador = ViewBindings.findChildViewById(rootView, id);
      if (lybuscador == null) {
        break missingId;
      }

      id = R.id.lyespere;
      LinearLayout lyespere = ViewBindings.findChildViewById(rootView, id);
      if (lyespere == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tesperomensaje;
      TextView tesperomensaje = ViewBindings.findChildViewById(rootView, id);
      if (tesperomensaje == null) {
        break missingId;
      }

      id = R.id.textnomb;
      // The generic result is cast to TextInputLayout on assignment; a view of another class under
      // this id throws ClassCastException instead of breaking out.
      TextInputLayout textnomb = ViewBindings.findChildViewById(rootView, id);
      if (textnomb == null) {
        break missingId;
      }

      id = R.id.topcionanimes;
      TextView topcionanimes = ViewBindings.findChildViewById(rootView, id);
      if (topcionanimes == null) {
        break missingId;
      }

      id = R.id.topcionnovelas;
      TextView topcionnovelas = ViewBindings.findChildViewById(rootView, id);
      if (topcionnovelas == null) {
        break missingId;
      }

      id = R.id.topcionpeliculas;
      TextView topcionpeliculas = ViewBindings.findChildViewById(rootView, id);
      if (topcionpeliculas == null) {
        break missingId;
      }

      id = R.id.topcionseries;
      TextView topcionseries = ViewBindings.findChildViewById(rootView, id);
      if (topcionseries == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast of the root to ConstraintLayout is the
      // last check that can still fail.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, grid, imgpelis, imgpelis2,
          imgpelis3, imgpelis4, lybotones, lybuscador, lyespere, progressBar7, tesperomensaje,
          textnomb, topcionanimes, topcionnovelas, topcionpeliculas, topcionseries);
    }
    // If, say, the first ten views resolve but textnomb does not, id is R.id.textnomb and
    // getResourceName returns its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
