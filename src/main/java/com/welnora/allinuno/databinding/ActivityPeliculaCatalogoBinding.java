/*
 * Holds typed references to the EditText, GridView, ProgressBar, Spinner, SwipeRefreshLayout and
 * TextView of the activity_pelicula_catalogo layout, under its ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which checks each view in a fixed order and returns a
 * binding only when all are found, otherwise throwing with the first missing view's resource name.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityPeliculaCatalogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null once a binding exists, because the private constructor
   * is reached only from bind after all lookups pass.
   */
  @NonNull
  public final EditText edtnombre;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tfiltro;

  private ActivityPeliculaCatalogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtnombre, @NonNull GridView gridview, @NonNull ProgressBar progress,
      @NonNull Spinner spinner, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tfiltro) {
    this.rootView = rootView;
    this.edtnombre = edtnombre;
    this.gridview = gridview;
    this.progress = progress;
    this.spinner = spinner;
    this.swipeRefresh = swipeRefresh;
    this.tfiltro = tfiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeliculaCatalogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeliculaCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root; parent only supplies layout
    // parameters, and addView attaches it when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pelicula_catalogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeliculaCatalogoBinding bind(@NonNull View rootView) {
    // Lookups run in the order below and stop at the first miss; if swipeRefresh and tfiltro were
    // both absent, id would be R.id.swipeRefresh when the break fires, and only that name is
    // reported.
    int id;
    missingId: {
      id = R.id.edtnombre;
      EditText edtnombre = ViewBindings.findChildViewById(rootView, id);
      if (edtnombre == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tfiltro;
      TextView tfiltro = ViewBindings.findChildViewById(rootView, id);
      if (tfiltro == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityPeliculaCatalogoBinding((ConstraintLayout) rootView, edtnombre, gridview,
          progress, spinner, swipeRefresh, tfiltro);
    }
    // Turns the failing numeric ID into its resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
