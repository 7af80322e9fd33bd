/*
 * Wraps one inflated copy of the layoutlinks layout and exposes its required views as final
 * fields, with a CoordinatorLayout as the root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the binding through the private
 * constructor or throws as soon as one view is absent. The root is held twice, as rootView for
 * getRoot and as mainContent, and no reference changes after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutlinksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lyopciones;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView reciclerserver;

  @NonNull
  public final TextView textnose;

  @NonNull
  public final TextView txtnombrepartidos;

  @NonNull
  public final TextView txtnombrepartidos2;

  private LayoutlinksBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageView,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lyopciones,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView reciclerserver,
      @NonNull TextView textnose, @NonNull TextView txtnombrepartidos,
      @NonNull TextView txtnombrepartidos2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.loadingPanel = loadingPanel;
    this.lyopciones = lyopciones;
    this.mainContent = mainContent;
    this.reciclerserver = reciclerserver;
    this.textnose = textnose;
    this.txtnombrepartidos = txtnombrepartidos;
    this.txtnombrepartidos2 = txtnombrepartidos2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutlinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // here is always false and is done by hand below, so bind gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layoutlinks, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutlinksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first absent view, so only one missing id is reported even when several
    // views are absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is cast rather than looked up.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lyopciones;
      LinearLayout lyopciones = ViewBindings.findChildViewById(rootView, id);
      if (lyopciones == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, but only after
      // the five lookups above have succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.reciclerserver;
      RecyclerView reciclerserver = ViewBindings.findChildViewById(rootView, id);
      if (reciclerserver == null) {
        break missingId;
      }

      id = R.id.textnose;
      TextView textnose = ViewBindings.findChildViewById(rootView, id);
      if (textnose == null) {
        break missingId;
      }

      id = R.id.txtnombrepartidos;
      TextView txtnombrepartidos = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrepartidos == null) {
        break missingId;
      }

      id = R.id.txtnombrepartidos2;
      TextView txtnombrepartidos2 = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrepartidos2 == null) {
        break missingId;
      }

      return new LayoutlinksBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          imageView, loadingPanel, lyopciones, mainContent, reciclerserver, textnose,
          txtnombrepartidos, txtnombrepartidos2);
    }
    // Reached only through break. For example, if collapsing_toolbar is absent, id still holds
    // R.id.collapsing_toolbar and the message ends with its full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
