/*
 * Wraps the activity_peliculas layout, whose root must be a ConstraintLayout, together with its
 * one looked-up child: a SmoothBottomBar under ID nav_view. inflate builds the tree and delegates
 * to bind. bind either returns the binding or throws NullPointerException naming the missing ID.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityPeliculasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SmoothBottomBar navView;

  private ActivityPeliculasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SmoothBottomBar navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeliculasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeliculasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_peliculas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeliculasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in 'id'.
    int id;
    missingId: {
      // The root cast happens before the lookup, so a root of the wrong class fails with
      // ClassCastException even when nav_view exists. container and rootView end up as the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view;
      SmoothBottomBar navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityPeliculasBinding((ConstraintLayout) rootView, container, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
