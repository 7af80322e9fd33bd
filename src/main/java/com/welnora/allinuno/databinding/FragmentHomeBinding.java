/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach each child without
 * their own lookups. Either inflate overload builds the tree from R.layout.fragment_home and
 * passes its root to bind. bind looks up every required child by id and stops at the first one
 * that is absent. Otherwise it hands the root and all children to the private constructor. The
 * result is immutable, so one binding describes one inflated tree, and a new tree needs a new
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.R;
import com.google.android.gms.ads.AdView;

/**
 * Instances come only from bind, because the constructor is private, so each public field below
 * was checked non-null before the object existed.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the ViewBinding contract gets exactly the
   * ConstraintLayout that bind received, with no second lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public final fields directly; there are no getters, and none can be
   * reassigned after construction.
   */
  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView4;

  @NonNull
  public final LinearLayout categorias;

  @NonNull
  public final LinearLayout linercapitulosnuevos;

  @NonNull
  public final LinearLayout linercontinuar;

  @NonNull
  public final LinearLayout linerfavorito;

  /**
   * bind requires each ProgressBar, like every other field, so removing any of them from the
   * layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final ProgressBar progpeliculas;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  /**
   * The RecyclerView fields are only found by id; no adapter or layout manager is set here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView recicleraccion;

  @NonNull
  public final RecyclerView recicleranimes;

  @NonNull
  public final RecyclerView reciclercapitulosnuevos;

  @NonNull
  public final RecyclerView reciclercomedia;

  @NonNull
  public final RecyclerView reciclerestrenos;

  @NonNull
  public final RecyclerView reciclerinfantil;

  @NonNull
  public final RecyclerView reciclernovela;

  @NonNull
  public final RecyclerView reciclerpopular;

  @NonNull
  public final RecyclerView reciclerpvistas;

  @NonNull
  public final RecyclerView reciclerrecientes;

  @NonNull
  public final RecyclerView reciclerseriesrecientes;

  @NonNull
  public final RecyclerView reciclerterror;

  @NonNull
  public final RecyclerView rfavorito;

  @NonNull
  public final RecyclerView rrecienvisto;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tituloanime;

  @NonNull
  public final TextView titulonovela;

  @NonNull
  public final TextView titulopelicula;

  @NonNull
  public final TextView tituloserie;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes the root plus each child in the same order bind collects them. Fourteen RecyclerView
   * parameters sit in a row, so swapping two in a call would still compile but cross-wire the
   * fields; argument order must match the field list exactly.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView2,
      @NonNull AdView adView4, @NonNull LinearLayout categorias,
      @NonNull LinearLayout linercapitulosnuevos, @NonNull LinearLayout linercontinuar,
      @NonNull LinearLayout linerfavorito, @NonNull ProgressBar progpeliculas,
      @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar5,
      @NonNull RecyclerView recicleraccion, @NonNull RecyclerView recicleranimes,
      @NonNull RecyclerView reciclercapitulosnuevos, @NonNull RecyclerView reciclercomedia,
      @NonNull RecyclerView reciclerestrenos, @NonNull RecyclerView reciclerinfantil,
      @NonNull RecyclerView reciclernovela, @NonNull RecyclerView reciclerpopular,
      @NonNull RecyclerView reciclerpvistas, @NonNull RecyclerView reciclerrecientes,
      @NonNull RecyclerView reciclerseriesrecientes, @NonNull RecyclerView reciclerterror,
      @NonNull RecyclerView rfavorito, @NonNull RecyclerView rrecienvisto,
      @NonNull NestedScrollView scroll, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textView13, @NonNull TextView textView6, @NonNull TextView tituloanime,
      @NonNull TextView titulonovela, @NonNull TextView titulopelicula,
      @NonNull TextView tituloserie, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.adView4 = adView4;
    this.categorias = categorias;
    this.linercapitulosnuevos = linercapitulosnuevos;
    this.linercontinuar = linercontinuar;
    this.linerfavorito = linerfavorito;
    this.progpeliculas = progpeliculas;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.recicleraccion = recicleraccion;
    this.recicleranimes = recicleranimes;
    this.reciclercapitulosnuevos = reciclercapitulosnuevos;
    this.reciclercomedia = reciclercomedia;
    this.reciclerestrenos = reciclerestrenos;
    this.reciclerinfantil = reciclerinfantil;
    this.reciclernovela = reciclernovela;
    this.reciclerpopular = reciclerpopular;
    this.reciclerpvistas = reciclerpvistas;
    this.reciclerrecientes = reciclerrecientes;
    this.reciclerseriesrecientes = reciclerseriesrecientes;
    this.reciclerterror = reciclerterror;
    this.rfavorito = rfavorito;
    this.rrecienvisto = rrecienvisto;
    this.scroll = scroll;
    this.swipe = swipe;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.tituloanime = tituloanime;
    this.titulonovela = titulonovela;
    this.titulopelicula = titulopelicula;
    this.tituloserie = tituloserie;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers can use that type's methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and stays detached until someone adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the inflater returns the layout's own root
    // rather than parent. parent is still given, so the root's layout params are created for that
    // parent's type. The attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the inflated root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a root the caller already holds. The first required child that cannot be found aborts
   * with NullPointerException, so a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // The labeled block is the single failure exit. Each check below breaks out of it and skips
    // the return, and control falls to the code after the block, which reads the id left in the
    // shared variable.
    missingId: {
      // id is set before each lookup, so at any break it holds the id of the view just found
      // missing. Lookups run in field order: if both adView2 and viewpager are absent, the error
      // names adView2.
      id = R.id.adView2;
      // findChildViewById is generic, so its result is cast to AdView at this assignment. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adView4;
      AdView adView4 = ViewBindings.findChildViewById(rootView, id);
      if (adView4 == null) {
        break missingId;
      }

      id = R.id.categorias;
      LinearLayout categorias = ViewBindings.findChildViewById(rootView, id);
      if (categorias == null) {
        break missingId;
      }

      id = R.id.linercapitulosnuevos;
      LinearLayout linercapitulosnuevos = ViewBindings.findChildViewById(rootView, id);
      if (linercapitulosnuevos == null) {
        break missingId;
      }

      id = R.id.linercontinuar;
      LinearLayout linercontinuar = ViewBindings.findChildViewById(rootView, id);
      if (linercontinuar == null) {
        break missingId;
      }

      id = R.id.linerfavorito;
      LinearLayout linerfavorito = ViewBindings.findChildViewById(rootView, id);
      if (linerfavorito == null) {
        break missingId;
      }

      id = R.id.progpeliculas;
      ProgressBar progpeliculas = ViewBindings.findChildViewById(rootView, id);
      if (progpeliculas == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.recicleraccion;
      RecyclerView recicleraccion = ViewBindings.findChildViewById(rootView, id);
      if (recicleraccion == null) {
        break missingId;
      }

      id = R.id.recicleranimes;
      RecyclerView recicleranimes = ViewBindings.findChildViewById(rootView, id);
      if (recicleranimes == null) {
        break missingId;
      }

      id = R.id.reciclercapitulosnuevos;
      RecyclerView reciclercapitulosnuevos = ViewBindings.findChildViewById(rootView, id);
      if (reciclercapitulosnuevos == null) {
        break missingId;
      }

      id = R.id.reciclercomedia;
      RecyclerView reciclercomedia = ViewBindings.findChildViewById(rootView, id);
      if (reciclercomedia == null) {
        break missingId;
      }

      id = R.id.reciclerestrenos;
      RecyclerView reciclerestrenos = ViewBindings.findChildViewById(rootView, id);
      if (reciclerestrenos == null) {
        break missingId;
      }

      id = R.id.reciclerinfantil;
      RecyclerView reciclerinfantil = ViewBindings.findChildViewById(rootView, id);
      if (reciclerinfantil == null) {
        break missingId;
      }

      id = R.id.reciclernovela;
      RecyclerView reciclernovela = ViewBindings.findChildViewById(rootView, id);
      if (reciclernovela == null) {
        break missingId;
      }

      id = R.id.reciclerpopular;
      RecyclerView reciclerpopular = ViewBindings.findChildViewById(rootView, id);
      if (reciclerpopular == null) {
        break missingId;
      }

      id = R.id.reciclerpvistas;
      RecyclerView reciclerpvistas = ViewBindings.findChildViewById(rootView, id);
      if (reciclerpvistas == null) {
        break missingId;
      }

      id = R.id.reciclerrecientes;
      RecyclerView reciclerrecientes = ViewBindings.findChildViewById(rootView, id);
      if (reciclerrecientes == null) {
        break missingId;
      }

      id = R.id.reciclerseriesrecientes;
      RecyclerView reciclerseriesrecientes = ViewBindings.findChildViewById(rootView, id);
      if (reciclerseriesrecientes == null) {
        break missingId;
      }

      id = R.id.reciclerterror;
      RecyclerView reciclerterror = ViewBindings.findChildViewById(rootView, id);
      if (reciclerterror == null) {
        break missingId;
      }

      id = R.id.rfavorito;
      RecyclerView rfavorito = ViewBindings.findChildViewById(rootView, id);
      if (rfavorito == null) {
        break missingId;
      }

      id = R.id.rrecienvisto;
      RecyclerView rrecienvisto = ViewBindings.findChildViewById(rootView, id);
      if (rrecienvisto == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tituloanime;
      TextView tituloanime = ViewBindings.findChildViewById(rootView, id);
      if (tituloanime == null) {
        break missingId;
      }

      id = R.id.titulonovela;
      TextView titulonovela = ViewBindings.findChildViewById(rootView, id);
      if (titulonovela == null) {
        break missingId;
      }

      id = R.id.titulopelicula;
      TextView titulopelicula = ViewBindings.findChildViewById(rootView, id);
      if (titulopelicula == null) {
        break missingId;
      }

      id = R.id.tituloserie;
      TextView tituloserie = ViewBindings.findChildViewById(rootView, id);
      if (tituloserie == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself is cast to ConstraintLayout, so
      // a layout with a different top element fails here even if all children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adView2, adView4, categorias,
          linercapitulosnuevos, linercontinuar, linerfavorito, progpeliculas, progressBar4,
          progressBar5, recicleraccion, recicleranimes, reciclercapitulosnuevos, reciclercomedia,
          reciclerestrenos, reciclerinfantil, reciclernovela, reciclerpopular, reciclerpvistas,
          reciclerrecientes, reciclerseriesrecientes, reciclerterror, rfavorito, rrecienvisto,
          scroll, swipe, textView13, textView6, tituloanime, titulonovela, titulopelicula,
          tituloserie, viewpager);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form (for example
    // ending in id/adView2), so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return promise; the resource name
    // follows the fixed prefix directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
