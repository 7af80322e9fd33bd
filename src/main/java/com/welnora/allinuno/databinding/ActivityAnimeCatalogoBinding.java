/*
 * Wraps the activity_anime_catalogo layout in a holder. The holder exposes six RecyclerView lists,
 * a SwipeRefreshLayout, eight TextView labels and one plain View, plus the ConstraintLayout root.
 * Inflating delegates to bind, which resolves the sixteen children by id in declaration order.
 * bind either builds the holder or throws, naming the first id it could not resolve. Apart from
 * getRoot the holder has no behaviour; callers read its final fields.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

/**
 * Each instance is fixed to the single inflated tree it was built from; inflating again yields a
 * new instance rather than updating this one.
 */
public final class ActivityAnimeCatalogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoria;

  @NonNull
  public final RecyclerView reclatino;

  @NonNull
  public final RecyclerView remision;

  @NonNull
  public final RecyclerView rmasvistos;

  @NonNull
  public final RecyclerView rnuevo;

  @NonNull
  public final RecyclerView rpopular;

  /**
   * Located by id anywhere below the root, so nesting the lists inside this refresh layout or
   * beside it does not change how they are found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txtcategoriapar2;

  @NonNull
  public final TextView txtemisiona;

  @NonNull
  public final TextView txtlatino;

  @NonNull
  public final TextView txtrecienc;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so a swapped
   * pair would still compile and silently point fields at the wrong views.
   */
  private ActivityAnimeCatalogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoria, @NonNull RecyclerView reclatino,
      @NonNull RecyclerView remision, @NonNull RecyclerView rmasvistos,
      @NonNull RecyclerView rnuevo, @NonNull RecyclerView rpopular,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView10,
      @NonNull TextView textView16, @NonNull TextView txt3, @NonNull TextView txt7,
      @NonNull TextView txtcategoriapar2, @NonNull TextView txtemisiona,
      @NonNull TextView txtlatino, @NonNull TextView txtrecienc, @NonNull View view4) {
    this.rootView = rootView;
    this.categoria = categoria;
    this.reclatino = reclatino;
    this.remision = remision;
    this.rmasvistos = rmasvistos;
    this.rnuevo = rnuevo;
    this.rpopular = rpopular;
    this.swipeRefresh = swipeRefresh;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.txt3 = txt3;
    this.txt7 = txt7;
    this.txtcategoriapar2 = txtcategoriapar2;
    this.txtemisiona = txtemisiona;
    this.txtlatino = txtlatino;
    this.txtrecienc = txtrecienc;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeCatalogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own width and height attributes are not fitted to any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Attaching through the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_anime_catalogo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeCatalogoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before searching, so on any break id names the view that was absent.
    // When all sixteen are present, control reaches the return and the error path below never
    // runs.
    missingId: {
      id = R.id.categoria;
      // The generic lookup adapts to the declared local type. A view with a matching id but a
      // class other than RecyclerView therefore throws ClassCastException here, instead of being
      // reported as missing.
      RecyclerView categoria = ViewBindings.findChildViewById(rootView, id);
      if (categoria == null) {
        break missingId;
      }

      id = R.id.reclatino;
      RecyclerView reclatino = ViewBindings.findChildViewById(rootView, id);
      if (reclatino == null) {
        break missingId;
      }

      id = R.id.remision;
      RecyclerView remision = ViewBindings.findChildViewById(rootView, id);
      if (remision == null) {
        break missingId;
      }

      id = R.id.rmasvistos;
      RecyclerView rmasvistos = ViewBindings.findChildViewById(rootView, id);
      if (rmasvistos == null) {
        break missingId;
      }

      id = R.id.rnuevo;
      RecyclerView rnuevo = ViewBindings.findChildViewById(rootView, id);
      if (rnuevo == null) {
        break missingId;
      }

      id = R.id.rpopular;
      RecyclerView rpopular = ViewBindings.findChildViewById(rootView, id);
      if (rpopular == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txtcategoriapar2;
      TextView txtcategoriapar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriapar2 == null) {
        break missingId;
      }

      id = R.id.txtemisiona;
      TextView txtemisiona = ViewBindings.findChildViewById(rootView, id);
      if (txtemisiona == null) {
        break missingId;
      }

      id = R.id.txtlatino;
      TextView txtlatino = ViewBindings.findChildViewById(rootView, id);
      if (txtlatino == null) {
        break missingId;
      }

      id = R.id.txtrecienc;
      TextView txtrecienc = ViewBindings.findChildViewById(rootView, id);
      if (txtrecienc == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast assumes a ConstraintLayout
      // at the top of the layout.
      return new ActivityAnimeCatalogoBinding((ConstraintLayout) rootView, categoria, reclatino,
          remision, rmasvistos, rnuevo, rpopular, swipeRefresh, textView10, textView16, txt3, txt7,
          txtcategoriapar2, txtemisiona, txtlatino, txtrecienc, view4);
    }
    // getResourceName gives the full package:id/name form; for example, a missing txtlatino is
    // reported with id/txtlatino at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
