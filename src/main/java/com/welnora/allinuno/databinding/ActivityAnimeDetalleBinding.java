/*
 * Binds the activity_anime_detalle layout, whose root is a CoordinatorLayout, into a holder with
 * thirty-seven public view fields. These include app bar and collapsing toolbar parts, an AdView,
 * images, a loading panel with a progress bar, a nested scroll view, a RecyclerView, a Spinner and
 * many TextViews. Both inflate overloads funnel into bind. bind checks thirty-six children in a
 * fixed order and gives up at the first absent one with a NullPointerException naming it. The
 * remaining field, mainContent, is the root itself rather than a child, and the holder keeps no
 * other state.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are public and final, so callers read views directly but cannot swap them; binding a
 * fresh tree needs a new instance.
 */
public final class ActivityAnimeDetalleBinding implements ViewBinding {
  /**
   * Held separately from mainContent, although bind fills both with the same CoordinatorLayout;
   * getRoot reads this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required like every other field: a layout lacking this ad view fails in bind instead of
   * leaving the field null.
   */
  @NonNull
  public final AdView adViews;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bcompartir;

  @NonNull
  public final TextView btncomentar;

  @NonNull
  public final TextView btnreportar;

  /**
   * The field name is camel case while its resource id is collapsing_toolbar, so searches of the
   * layout must use the underscore form.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShapeableImageView imagen2;

  @NonNull
  public final ImageView imgicono;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lycategorias;

  @NonNull
  public final LinearLayout lyopciones;

  /**
   * Refers to the very same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recicler;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tcategoria;

  @NonNull
  public final TextView tdetallemovie;

  @NonNull
  public final TextView testadoemision;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tfechaestreno;

  @NonNull
  public final TextView tmilista;

  @NonNull
  public final TextView tnombremovie;

  /**
   * Typed as the AndroidX Toolbar, so the layout must place that class or a subclass under this
   * id, not the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tseriecalificacion;

  @NonNull
  public final TextView tserielike;

  @NonNull
  public final TextView tserienolike;

  @NonNull
  public final TextView tserievistas;

  @NonNull
  public final TextView ttemporadas;

  @NonNull
  public final TextView ttrailer;

  @NonNull
  public final TextView txtdetallep;

  @NonNull
  public final TextView vermas;

  /**
   * Thirty-eight parameters in the order bind passes them. Most are TextView, so reordering either
   * side still compiles and quietly misassigns fields; edit both together.
   */
  private ActivityAnimeDetalleBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViews,
      @NonNull AppBarLayout appbar, @NonNull TextView bcompartir, @NonNull TextView btncomentar,
      @NonNull TextView btnreportar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ShapeableImageView imagen2, @NonNull ImageView imgicono,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lycategorias,
      @NonNull LinearLayout lyopciones, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView nested, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recicler, @NonNull Spinner spinner, @NonNull TextView tcategoria,
      @NonNull TextView tdetallemovie, @NonNull TextView testadoemision,
      @NonNull TextView textView51, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView textView55, @NonNull TextView textView59, @NonNull TextView textView9,
      @NonNull TextView tfechaestreno, @NonNull TextView tmilista, @NonNull TextView tnombremovie,
      @NonNull Toolbar toolbar, @NonNull TextView tseriecalificacion,
      @NonNull TextView tserielike, @NonNull TextView tserienolike,
      @NonNull TextView tserievistas, @NonNull TextView ttemporadas, @NonNull TextView ttrailer,
      @NonNull TextView txtdetallep, @NonNull TextView vermas) {
    this.rootView = rootView;
    this.adViews = adViews;
    this.appbar = appbar;
    this.bcompartir = bcompartir;
    this.btncomentar = btncomentar;
    this.btnreportar = btnreportar;
    this.collapsingToolbar = collapsingToolbar;
    this.imagen2 = imagen2;
    this.imgicono = imgicono;
    this.loadingPanel = loadingPanel;
    this.lycategorias = lycategorias;
    this.lyopciones = lyopciones;
    this.mainContent = mainContent;
    this.nested = nested;
    this.progressBar = progressBar;
    this.recicler = recicler;
    this.spinner = spinner;
    this.tcategoria = tcategoria;
    this.tdetallemovie = tdetallemovie;
    this.testadoemision = testadoemision;
    this.textView51 = textView51;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView59 = textView59;
    this.textView9 = textView9;
    this.tfechaestreno = tfechaestreno;
    this.tmilista = tmilista;
    this.tnombremovie = tnombremovie;
    this.toolbar = toolbar;
    this.tseriecalificacion = tseriecalificacion;
    this.tserielike = tserielike;
    this.tserienolike = tserienolike;
    this.tserievistas = tserievistas;
    this.ttemporadas = ttemporadas;
    this.ttrailer = ttrailer;
    this.txtdetallep = txtdetallep;
    this.vermas = vermas;
  }

  /**
   * The covariant CoordinatorLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor lets the inflater fit its layout params to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the CoordinatorLayout itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_anime_detalle, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the casts in bind see the
    // same view either way.
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeDetalleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any lookup leave with break, carrying the last assigned id out to the
    // error path; everything after a failing lookup is skipped.
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both adViews and
      // vermas missing, only adViews is named.
      id = R.id.adViews;
      AdView adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bcompartir;
      TextView bcompartir = ViewBindings.findChildViewById(rootView, id);
      if (bcompartir == null) {
        break missingId;
      }

      id = R.id.btncomentar;
      TextView btncomentar = ViewBindings.findChildViewById(rootView, id);
      if (btncomentar == null) {
        break missingId;
      }

      id = R.id.btnreportar;
      TextView btnreportar = ViewBindings.findChildViewById(rootView, id);
      if (btnreportar == null) {
        break missingId;
      }

      // If a view with this id exists but is not a CollapsingToolbarLayout, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      // mainContent is not looked up: findChildViewById searches only below the root, so a field
      // standing for the root must come from rootView itself. id is not reassigned, so this step
      // never leads to the error message.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Lookups resume after the cast; a root that is not a CoordinatorLayout would already have
      // thrown ClassCastException above, before any later view is checked.
      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tcategoria;
      TextView tcategoria = ViewBindings.findChildViewById(rootView, id);
      if (tcategoria == null) {
        break missingId;
      }

      id = R.id.tdetallemovie;
      TextView tdetallemovie = ViewBindings.findChildViewById(rootView, id);
      if (tdetallemovie == null) {
        break missingId;
      }

      id = R.id.testadoemision;
      TextView testadoemision = ViewBindings.findChildViewById(rootView, id);
      if (testadoemision == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tfechaestreno;
      TextView tfechaestreno = ViewBindings.findChildViewById(rootView, id);
      if (tfechaestreno == null) {
        break missingId;
      }

      id = R.id.tmilista;
      TextView tmilista = ViewBindings.findChildViewById(rootView, id);
      if (tmilista == null) {
        break missingId;
      }

      id = R.id.tnombremovie;
      TextView tnombremovie = ViewBindings.findChildViewById(rootView, id);
      if (tnombremovie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolved by id at any depth, so the toolbar may sit inside collapsingToolbar or appbar
      // without changing this call.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tseriecalificacion;
      TextView tseriecalificacion = ViewBindings.findChildViewById(rootView, id);
      if (tseriecalificacion == null) {
        break missingId;
      }

      id = R.id.tserielike;
      TextView tserielike = ViewBindings.findChildViewById(rootView, id);
      if (tserielike == null) {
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

      id = R.id.ttemporadas;
      TextView ttemporadas = ViewBindings.findChildViewById(rootView, id);
      if (ttemporadas == null) {
        break missingId;
      }

      id = R.id.ttrailer;
      TextView ttrailer = ViewBindings.findChildViewById(rootView, id);
      if (ttrailer == null) {
        break missingId;
      }

      id = R.id.txtdetallep;
      TextView txtdetallep = ViewBindings.findChildViewById(rootView, id);
      if (txtdetallep == null) {
        break missingId;
      }

      // Last check; once vermas is found, all thirty-six lookups have passed and control reaches
      // the constructor.
      id = R.id.vermas;
      TextView vermas = ViewBindings.findChildViewById(rootView, id);
      if (vermas == null) {
        break missingId;
      }

      // rootView goes in twice in effect, once as the root and once as mainContent, so both fields
      // point to one view.
      return new ActivityAnimeDetalleBinding((CoordinatorLayout) rootView, adViews, appbar,
          bcompartir, btncomentar, btnreportar, collapsingToolbar, imagen2, imgicono, loadingPanel,
          lycategorias, lyopciones, mainContent, nested, progressBar, recicler, spinner, tcategoria,
          tdetallemovie, testadoemision, textView51, textView53, textView54, textView55, textView59,
          textView9, tfechaestreno, tmilista, tnombremovie, toolbar, tseriecalificacion, tserielike,
          tserienolike, tserievistas, ttemporadas, ttrailer, txtdetallep, vermas);
    }
    // Runs only after a break. For example, a layout holding every view before tmilista but
    // lacking tmilista yields a message ending in id/tmilista.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, before any caller can meet a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
