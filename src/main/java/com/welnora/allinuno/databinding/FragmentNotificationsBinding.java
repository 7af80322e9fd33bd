/*
 * Binds the fragment_notifications layout: inflate builds the tree from
 * R.layout.fragment_notifications and passes its root to bind. bind finds six children by id,
 * stops at the first one that is absent, and reports its resource name in a NullPointerException.
 * When all six are found, they go with the root into the private constructor, giving an immutable
 * set of typed references. One child has the app's own VideoPlayerRecyclerView type, so the layout
 * must declare that class for the recicler id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.welnora.allinuno.cinema.VideoPlayerRecyclerView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perfilpuntos;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Typed as VideoPlayerRecyclerView rather than RecyclerView, so callers get that subclass's
   * methods without casting; the layout must use exactly this class or a subclass for the id.
   */
  @NonNull
  public final VideoPlayerRecyclerView recicler;

  @NonNull
  public final TextView tpelicula;

  @NonNull
  public final TextView tproximamente;

  @NonNull
  public final TextView tserie;

  /**
   * Parameter order matches bind's call; four TextView parameters share one type, so swapping any
   * two would compile but cross the fields.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView perfilpuntos, @NonNull ProgressBar progressBar2,
      @NonNull VideoPlayerRecyclerView recicler, @NonNull TextView tpelicula,
      @NonNull TextView tproximamente, @NonNull TextView tserie) {
    this.rootView = rootView;
    this.perfilpuntos = perfilpuntos;
    this.progressBar2 = progressBar2;
    this.recicler = recicler;
    this.tpelicula = tpelicula;
    this.tproximamente = tproximamente;
    this.tserie = tserie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; when attachToParent is true,
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // Same single-exit pattern: each miss leaves its id in id and breaks out, and the code after
    // the block turns that id into the exception message.
    missingId: {
      // Checks run in field order, so if perfilpuntos and tserie are both missing, the message
      // names perfilpuntos.
      id = R.id.perfilpuntos;
      TextView perfilpuntos = ViewBindings.findChildViewById(rootView, id);
      if (perfilpuntos == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recicler;
      // The generic lookup is cast to VideoPlayerRecyclerView at this assignment. A view with this
      // id but a plain RecyclerView or other class throws ClassCastException here instead of
      // reaching the null check.
      VideoPlayerRecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

      id = R.id.tpelicula;
      TextView tpelicula = ViewBindings.findChildViewById(rootView, id);
      if (tpelicula == null) {
        break missingId;
      }

      id = R.id.tproximamente;
      TextView tproximamente = ViewBindings.findChildViewById(rootView, id);
      if (tproximamente == null) {
        break missingId;
      }

      id = R.id.tserie;
      TextView tserie = ViewBindings.findChildViewById(rootView, id);
      if (tserie == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root is cast to ConstraintLayout, so a
      // different top-level type fails here even with every child present.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, perfilpuntos,
          progressBar2, recicler, tpelicula, tproximamente, tserie);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/tserie rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
