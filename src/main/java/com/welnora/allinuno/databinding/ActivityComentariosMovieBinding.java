/*
 * Binds the activity_comentarios_movie layout: a root ConstraintLayout plus a
 * FloatingActionButton, a RecyclerView, a LinearLayout and a TextView, all of them required.
 * Callers get an instance through either inflate overload or through bind. The private constructor
 * only stores references, and the fields are final, so each instance stays tied to one view tree.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityComentariosMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton calificarbtn;

  @NonNull
  public final RecyclerView reciclercomentario;

  @NonNull
  public final LinearLayout sincomentarios;

  @NonNull
  public final TextView textView60;

  @NonNull
  public static ActivityComentariosMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComentariosMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The root is attached
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comentarios_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComentariosMovieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups. Lookups run in the order listed, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.calificarbtn;
      FloatingActionButton calificarbtn = ViewBindings.findChildViewById(rootView, id);
      if (calificarbtn == null) {
        break missingId;
      }

      id = R.id.reciclercomentario;
      RecyclerView reciclercomentario = ViewBindings.findChildViewById(rootView, id);
      if (reciclercomentario == null) {
        break missingId;
      }

      id = R.id.sincomentarios;
      LinearLayout sincomentarios = ViewBindings.findChildViewById(rootView, id);
      if (sincomentarios == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // All four views were found, so every @NonNull field is non-null for the life of the
      // binding.
      return new ActivityComentariosMovieBinding((ConstraintLayout) rootView, calificarbtn,
          reciclercomentario, sincomentarios, textView60);
    }
    // For example, if the layout lacked textView60, id would still be R.id.textView60 and the
    // exception message would end in id/textView60.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityComentariosMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton calificarbtn, @NonNull RecyclerView reciclercomentario,
      @NonNull LinearLayout sincomentarios, @NonNull TextView textView60) {
    this.rootView = rootView;
    this.calificarbtn = calificarbtn;
    this.reciclercomentario = reciclercomentario;
    this.sincomentarios = sincomentarios;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
