/*
 * Binds the idiomaservidor layout: a LinearLayout root with two ProgressBars, two RecyclerViews
 * and two TextViews, all exposed as final fields. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or from bind on an existing tree. bind searches the
 * six children in field order and never builds a partial binding. The first child that is absent
 * ends the search with a NullPointerException naming it.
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

public final class IdiomaservidorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final RecyclerView recyclerViewIdiomas;

  @NonNull
  public final RecyclerView recyclerViewServidores;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Private, and reached only from bind after each view has passed its null check.
   */
  private IdiomaservidorBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar8,
      @NonNull ProgressBar progressBar9, @NonNull RecyclerView recyclerViewIdiomas,
      @NonNull RecyclerView recyclerViewServidores, @NonNull TextView textView18,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.progressBar8 = progressBar8;
    this.progressBar9 = progressBar9;
    this.recyclerViewIdiomas = recyclerViewIdiomas;
    this.recyclerViewServidores = recyclerViewServidores;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): the root gets no layout parameters from a
   * container and is not attached.
   */
  @NonNull
  public static IdiomaservidorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this binding.
   *
   * @param inflater Inflater to use to inflate the layout.
   * @param parent Optional parent to be used for the generated layout.
   * @param attachToParent True to attach the generated layout to {@code parent}, false
   *                       otherwise.
   */
  @NonNull
  public static IdiomaservidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Telling the inflater not to attach keeps it returning the layout's root rather than parent.
    // The optional attach then goes through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.idiomaservidor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdiomaservidorBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the failure path can report which id was being searched.
    int id;
    // For example, when progressBar8 and progressBar9 exist but recyclerViewIdiomas does not, the
    // third check breaks out. recyclerViewServidores and both TextViews are then never looked up,
    // and the message names recyclerViewIdiomas.
    missingId: {
      id = R.id.progressBar8;
      ProgressBar progressBar8 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar8 == null) {
        break missingId;
      }

      id = R.id.progressBar9;
      ProgressBar progressBar9 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar9 == null) {
        break missingId;
      }

      id = R.id.recyclerViewIdiomas;
      RecyclerView recyclerViewIdiomas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdiomas == null) {
        break missingId;
      }

      id = R.id.recyclerViewServidores;
      RecyclerView recyclerViewServidores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServidores == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new IdiomaservidorBinding((LinearLayout) rootView, progressBar8, progressBar9,
          recyclerViewIdiomas, recyclerViewServidores, textView18, textView19);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
