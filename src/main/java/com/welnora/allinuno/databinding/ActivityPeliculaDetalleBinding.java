/*
 * Collects references to the views of the activity_pelicula_detalle layout into final fields, so
 * callers reach each widget without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called on a tree that was inflated by other means.
 * bind fetches each required child by ID in a fixed order and hands them all to the private
 * constructor. If any child is absent, it throws instead of returning. The root must be a
 * CoordinatorLayout, and it is stored twice: as rootView and as mainContent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once by the constructor. All of them point into the single view
 * tree given to bind, so an instance is only meaningful while that tree is in use.
 */
public final class ActivityPeliculaDetalleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public mainContent
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final ImageView icas;

  @NonNull
  public final ImageView ilat;

  @NonNull
  public final ShapeableImageView imagen2;

  @NonNull
  public final ImageView imgicono;

  @NonNull
  public final ImageView isub;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lycategorias;

  @NonNull
  public final LinearLayout lyopciones;

  /**
   * Filled with the root view itself rather than with a child found by ID, so it aliases rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tcategoria;

  @NonNull
  public final TextView tcomentar;

  @NonNull
  public final TextView tdetallemovie;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tfechaestreno;

  @NonNull
  public final TextView timagenfecha;

  @NonNull
  public final TextView tnombremovie;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tseriecalificacion;

  @NonNull
  public final TextView tserienolike;

  @NonNull
  public final TextView tserievistas;

  @NonNull
  public final TextView ttiempo;

  @NonNull
  public final TextView ttrailer;

  @NonNull
  public final TextView txtcompartir;

  @NonNull
  public final TextView txtdetallep;

  @NonNull
  public final TextView txtfavorito;

  @NonNull
  public final TextView txtpremium;

  @NonNull
  public final TextView txtreportar;

  @NonNull
  public final TextView vermas;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; parameters follow field order one for one.
   */
  private ActivityPeliculaDetalleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView3, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull ImageView icas,
      @NonNull ImageView ilat, @NonNull ShapeableImageView imagen2, @NonNull ImageView imgicono,
      @NonNull ImageView isub, @NonNull RelativeLayout loadingPanel,
      @NonNull LinearLayout lycategorias, @NonNull LinearLayout lyopciones,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tcategoria, @NonNull TextView tcomentar, @NonNull TextView tdetallemovie,
      @NonNull TextView textView21, @NonNull TextView tfechaestreno, @NonNull TextView timagenfecha,
      @NonNull TextView tnombremovie, @NonNull Toolbar toolbar,
      @NonNull TextView tseriecalificacion, @NonNull TextView tserienolike,
      @NonNull TextView tserievistas, @NonNull TextView ttiempo, @NonNull TextView ttrailer,
      @NonNull TextView txtcompartir, @NonNull TextView txtdetallep, @NonNull TextView txtfavorito,
      @NonNull TextView txtpremium, @NonNull TextView txtreportar, @NonNull TextView vermas) {
    this.rootView = rootView;
    this.adView3 = adView3;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.extendedFab = extendedFab;
    this.icas = icas;
    this.ilat = ilat;
    this.imagen2 = imagen2;
    this.imgicono = imgicono;
    this.isub = isub;
    this.loadingPanel = loadingPanel;
    this.lycategorias = lycategorias;
    this.lyopciones = lyopciones;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.tcategoria = tcategoria;
    this.tcomentar = tcomentar;
    this.tdetallemovie = tdetallemovie;
    this.textView21 = textView21;
    this.tfechaestreno = tfechaestreno;
    this.timagenfecha = timagenfecha;
    this.tnombremovie = tnombremovie;
    this.toolbar = toolbar;
    this.tseriecalificacion = tseriecalificacion;
    this.tserienolike = tserienolike;
    this.tserievistas = tserievistas;
    this.ttiempo = ttiempo;
    this.ttrailer = ttrailer;
    this.txtcompartir = txtcompartir;
    this.txtdetallep = txtdetallep;
    this.txtfavorito = txtfavorito;
    this.txtpremium = txtpremium;
    this.txtreportar = txtreportar;
    this.vermas = vermas;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, which holds because bind
   * casts the root to that class before constructing.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPeliculaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeliculaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pelicula_detalle, parent, false);
    // Attaching is done by hand here, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, bind throws, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root, whether from inflate or from a tree inflated by other means, and either
   * returns a binding with every view present or throws.
   */
  @NonNull
  public static ActivityPeliculaDetalleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in 'id'.
    int id;
    // The labeled block gives all lookups one exit: success returns from inside it, and any break
    // falls through to the throw below. Lookups run in field order, so if both appbar and vermas
    // are absent, appbar is the ID reported.
    missingId: {
      id = R.id.adView3;
      // findChildViewById is generic in its return type, so this assignment casts to AdView. A
      // view with this ID but of another class fails with ClassCastException, not with the
      // missing-view exception.
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.icas;
      ImageView icas = ViewBindings.findChildViewById(rootView, id);
      if (icas == null) {
        break missingId;
      }

      id = R.id.ilat;
      ImageView ilat = ViewBindings.findChildViewById(rootView, id);
      if (ilat == null) {
        break missingId;
      }

      id = R.id.imagen2;
      ShapeableImageView imagen2 = ViewBindings.findChildViewById(rootView, id);
      if (imagen2 == null) {
        break missingId;
      }

      id = R.id.imgicono;
      ImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.isub;
      ImageView isub = ViewBindings.findChildViewById(rootView, id);
      if (isub == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lycategorias;
      LinearLayout lycategorias = ViewBindings.findChildViewById(rootView, id);
      if (lycategorias == null) {
        break missingId;
      }

      id = R.id.lyopciones;
      LinearLayout lyopciones = ViewBindings.findChildViewById(rootView, id);
      if (lyopciones == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, but only after the twelve earlier lookups have all
      // succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tcategoria;
      TextView tcategoria = ViewBindings.findChildViewById(rootView, id);
      if (tcategoria == null) {
        break missingId;
      }

      id = R.id.tcomentar;
      TextView tcomentar = ViewBindings.findChildViewById(rootView, id);
      if (tcomentar == null) {
        break missingId;
      }

      id = R.id.tdetallemovie;
      TextView tdetallemovie = ViewBindings.findChildViewById(rootView, id);
      if (tdetallemovie == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tfechaestreno;
      TextView tfechaestreno = ViewBindings.findChildViewById(rootView, id);
      if (tfechaestreno == null) {
        break missingId;
      }

      id = R.id.timagenfecha;
      TextView timagenfecha = ViewBindings.findChildViewById(rootView, id);
      if (timagenfecha == null) {
        break missingId;
      }

      id = R.id.tnombremovie;
      TextView tnombremovie = ViewBindings.findChildViewById(rootView, id);
      if (tnombremovie == null) {
        break missingId;
      }

      // Declared with the AppCompat Toolbar class, so the layout's element under this ID must be
      // that class or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tseriecalificacion;
      TextView tseriecalificacion = ViewBindings.findChildViewById(rootView, id);
      if (tseriecalificacion == null) {
        break missingId;
      }

      id = R.id.tserienolike;
      TextView tserienolike = ViewBindings.findChildViewById(rootView, id);
      if (tserienolike == null) {
        break missingId;
      }

      id = R.id.tserievistas;
      TextView tserievistas = ViewBindings.findChildViewById(rootView, id);
      if (tserievistas == null) {
        break missingId;
      }

      id = R.id.ttiempo;
      TextView ttiempo = ViewBindings.findChildViewById(rootView, id);
      if (ttiempo == null) {
        break missingId;
      }

      id = R.id.ttrailer;
      TextView ttrailer = ViewBindings.findChildViewById(rootView, id);
      if (ttrailer == null) {
        break missingId;
      }

      id = R.id.txtcompartir;
      TextView txtcompartir = ViewBindings.findChildViewById(rootView, id);
      if (txtcompartir == null) {
        break missingId;
      }

      id = R.id.txtdetallep;
      TextView txtdetallep = ViewBindings.findChildViewById(rootView, id);
      if (txtdetallep == null) {
        break missingId;
      }

      id = R.id.txtfavorito;
      TextView txtfavorito = ViewBindings.findChildViewById(rootView, id);
      if (txtfavorito == null) {
        break missingId;
      }

      id = R.id.txtpremium;
      TextView txtpremium = ViewBindings.findChildViewById(rootView, id);
      if (txtpremium == null) {
        break missingId;
      }

      id = R.id.txtreportar;
      TextView txtreportar = ViewBindings.findChildViewById(rootView, id);
      if (txtreportar == null) {
        break missingId;
      }

      id = R.id.vermas;
      TextView vermas = ViewBindings.findChildViewById(rootView, id);
      if (vermas == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already cast for mainContent,
      // so both fields refer to one view.
      return new ActivityPeliculaDetalleBinding((CoordinatorLayout) rootView, adView3, appbar,
          collapsingToolbar, extendedFab, icas, ilat, imagen2, imgicono, isub, loadingPanel,
          lycategorias, lyopciones, mainContent, nestedScrollView, tcategoria, tcomentar,
          tdetallemovie, textView21, tfechaestreno, timagenfecha, tnombremovie, toolbar,
          tseriecalificacion, tserienolike, tserievistas, ttiempo, ttrailer, txtcompartir,
          txtdetallep, txtfavorito, txtpremium, txtreportar, vermas);
    }
    // Reached only through a break; getResourceName turns the numeric ID into package:type/entry
    // form. For example, it yields com.welnora.allinuno:id/vermas when vermas was the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the absent view can be traced to its entry in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
