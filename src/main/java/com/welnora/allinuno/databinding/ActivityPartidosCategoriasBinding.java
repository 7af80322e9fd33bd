/*
 * Holds typed references to the GridView, ProgressBar and RecyclerView of the
 * activity_partidos_categorias layout, under its ConstraintLayout root. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and hands it to bind, which looks each
 * view up in turn and either returns a finished binding or throws naming the first missing ID.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityPartidosCategoriasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridpartidos;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recicler;

  private ActivityPartidosCategoriasBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridpartidos, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recicler) {
    this.rootView = rootView;
    this.gridpartidos = gridpartidos;
    this.progressBar = progressBar;
    this.recicler = recicler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartidosCategoriasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartidosCategoriasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable layout parameters; addView does any
    // attaching, so the inflated root rather than the parent is bound.
    View root = inflater.inflate(R.layout.activity_partidos_categorias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartidosCategoriasBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path knows which lookup failed; if only recicler
    // were missing, the first two lookups pass and the message names recicler.
    int id;
    missingId: {
      id = R.id.gridpartidos;
      GridView gridpartidos = ViewBindings.findChildViewById(rootView, id);
      if (gridpartidos == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recicler;
      RecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing view is reported before a
      // root of the wrong type would be.
      return new ActivityPartidosCategoriasBinding((ConstraintLayout) rootView, gridpartidos,
          progressBar, recicler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
