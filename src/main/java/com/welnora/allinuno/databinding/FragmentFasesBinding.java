/*
 * Binds fragment_fases, whose LinearLayout root holds a progress bar, a RecyclerView and a text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind finds the three
 * children by id in order. It either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

/**
 * A view binding class for the layout {@code res/layout/fragment_fases.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentFasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from a non-null lookup, as are the other two view fields.
   */
  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final RecyclerView reciclerfases;

  @NonNull
  public final TextView textView25;

  private FragmentFasesBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar6,
      @NonNull RecyclerView reciclerfases, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.progressBar6 = progressBar6;
    this.reciclerfases = reciclerfases;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call; a non-null parent is still used for the root's
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fases, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFasesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Storing the id before the lookup is what lets the failure path name the missing view.
      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.reciclerfases;
      RecyclerView reciclerfases = ViewBindings.findChildViewById(rootView, id);
      if (reciclerfases == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast after all three lookups
      // pass.
      return new FragmentFasesBinding((LinearLayout) rootView, progressBar6, reciclerfases,
          textView25);
    }
    // For instance, a tree with progressBar6 but no reciclerfases leaves id at R.id.reciclerfases,
    // and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
