/*
 * Binds the activity_detalle_juego layout and exposes fourteen required child views; its root is a
 * CoordinatorLayout rather than a ConstraintLayout. The children are an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, six TextViews, two image views, a RelativeLayout, a
 * LinearLayout and a RecyclerView. The inflate overloads build the tree and hand its root to bind,
 * which resolves each child in a fixed order and constructs the binding only if every lookup
 * succeeds. A single missing view aborts the whole bind with a NullPointerException carrying that
 * view's resource name.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDetalleJuegoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as CoordinatorLayout to match the cast
   * in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bjugar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView descripcionjuego;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as ShapeableImageView, so bind's lookup for imagen2 assigns to that type; a different
   * view type under that id would throw ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView imagen2;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lylike;

  @NonNull
  public final TextView nombrejuego;

  @NonNull
  public final RecyclerView recyclerviewjuegos;

  @NonNull
  public final TextView tcategoria;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tjugadas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityDetalleJuegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleJuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is then done by hand when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_detalle_juego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleJuegoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it. It is set before each
    // lookup, fourteen times in total.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bjugar;
      TextView bjugar = ViewBindings.findChildViewById(rootView, id);
      if (bjugar == null) {
        break missingId;
      }

      // The resource id is collapsing_toolbar while the field is collapsingToolbar; image_view
      // below maps to imageView the same way.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.descripcionjuego;
      TextView descripcionjuego = ViewBindings.findChildViewById(rootView, id);
      if (descripcionjuego == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagen2;
      ShapeableImageView imagen2 = ViewBindings.findChildViewById(rootView, id);
      if (imagen2 == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lylike;
      LinearLayout lylike = ViewBindings.findChildViewById(rootView, id);
      if (lylike == null) {
        break missingId;
      }

      id = R.id.nombrejuego;
      TextView nombrejuego = ViewBindings.findChildViewById(rootView, id);
      if (nombrejuego == null) {
        break missingId;
      }

      id = R.id.recyclerviewjuegos;
      RecyclerView recyclerviewjuegos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewjuegos == null) {
        break missingId;
      }

      id = R.id.tcategoria;
      TextView tcategoria = ViewBindings.findChildViewById(rootView, id);
      if (tcategoria == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tjugadas;
      TextView tjugadas = ViewBindings.findChildViewById(rootView, id);
      if (tjugadas == null) {
        break missingId;
      }

      // This is the last lookup: if toolbar is the only missing view, all thirteen earlier lookups
      // have already run before the error path is taken.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found. The root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new ActivityDetalleJuegoBinding((CoordinatorLayout) rootView, appbar, bjugar,
          collapsingToolbar, descripcionjuego, imageView, imagen2, loadingPanel, lylike,
          nombrejuego, recyclerviewjuegos, tcategoria, textView7, tjugadas, toolbar);
    }
    // Converts the failed id to its resource name; for example, a missing loadingPanel yields a
    // message ending in id/loadingPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityDetalleJuegoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView bjugar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView descripcionjuego,
      @NonNull ImageView imageView, @NonNull ShapeableImageView imagen2,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lylike,
      @NonNull TextView nombrejuego, @NonNull RecyclerView recyclerviewjuegos,
      @NonNull TextView tcategoria, @NonNull TextView textView7, @NonNull TextView tjugadas,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bjugar = bjugar;
    this.collapsingToolbar = collapsingToolbar;
    this.descripcionjuego = descripcionjuego;
    this.imageView = imageView;
    this.imagen2 = imagen2;
    this.loadingPanel = loadingPanel;
    this.lylike = lylike;
    this.nombrejuego = nombrejuego;
    this.recyclerviewjuegos = recyclerviewjuegos;
    this.tcategoria = tcategoria;
    this.textView7 = textView7;
    this.tjugadas = tjugadas;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view given to bind, narrowed to CoordinatorLayout instead of the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
