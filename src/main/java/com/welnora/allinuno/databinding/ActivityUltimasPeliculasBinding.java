/*
 * Gives typed access to the views of the activity_ultimas_peliculas layout: a ConstraintLayout
 * root holding an EditText, a GridView, a ProgressBar, a Spinner and a SwipeRefreshLayout. Both
 * inflate overloads inflate the layout and end in bind, which can also wrap a root inflated
 * elsewhere. bind resolves the five children in a fixed order and builds the binding only after
 * all are found, so every field of an instance is non-null.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityUltimasPeliculasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityUltimasPeliculasBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtnombre, @NonNull GridView gridview, @NonNull ProgressBar progress,
      @NonNull Spinner spinner, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.edtnombre = edtnombre;
    this.gridview = gridview;
    this.progress = progress;
    this.spinner = spinner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUltimasPeliculasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUltimasPeliculasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent still
    // supplies the root's layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_ultimas_peliculas, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltimasPeliculasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a miss breaks out of this labeled block
    // with id naming the first absent view; e.g. edtnombre found but gridview missing leaves id
    // equal to R.id.gridview.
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

      return new ActivityUltimasPeliculasBinding((ConstraintLayout) rootView, edtnombre, gridview,
          progress, spinner, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
