/*
 * Binds the layoutnovela layout, whose root is a LinearLayout, to sixteen typed view fields. The
 * two inflate overloads funnel into bind, and bind is also the entry point for a view that has
 * already been inflated. bind fetches fifteen children by id in declaration order, reuses the root
 * as llitem, and passes everything to the private constructor. It throws NullPointerException
 * naming the first id it cannot find, so a binding either has every view or is never created.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutnovelaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flpelicula;

  @NonNull
  public final LottieAnimationView imgSlide7;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lycategorias;

  @NonNull
  public final LinearLayout nodisponible;

  @NonNull
  public final TextView tcompartir;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tfavorito;

  @NonNull
  public final TextView titemnombre;

  @NonNull
  public final TextView treproducir;

  @NonNull
  public final TextView txtdetalle;

  @NonNull
  public final TextView txte;

  @NonNull
  public final TextView txtf;

  @NonNull
  public final TextView txtn;

  private LayoutnovelaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flpelicula,
      @NonNull LottieAnimationView imgSlide7, @NonNull ShapeableImageView imgicono,
      @NonNull LinearLayout llitem, @NonNull RelativeLayout loadingPanel,
      @NonNull LinearLayout lycategorias, @NonNull LinearLayout nodisponible,
      @NonNull TextView tcompartir, @NonNull TextView textView17, @NonNull TextView tfavorito,
      @NonNull TextView titemnombre, @NonNull TextView treproducir, @NonNull TextView txtdetalle,
      @NonNull TextView txte, @NonNull TextView txtf, @NonNull TextView txtn) {
    this.rootView = rootView;
    this.flpelicula = flpelicula;
    this.imgSlide7 = imgSlide7;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.lycategorias = lycategorias;
    this.nodisponible = nodisponible;
    this.tcompartir = tcompartir;
    this.textView17 = textView17;
    this.tfavorito = tfavorito;
    this.titemnombre = titemnombre;
    this.treproducir = treproducir;
    this.txtdetalle = txtdetalle;
    this.txte = txte;
    this.txtf = txtf;
    this.txtn = txtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutnovelaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the inflater a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutnovelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the View returned is the layout's own root, which
    // bind requires. Any attachment happens in the next step.
    View root = inflater.inflate(R.layout.layoutnovela, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutnovelaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order matters only for error reporting: if both imgicono and txtn are absent, the message
    // names imgicono because it is checked first.
    missingId: {
      id = R.id.flpelicula;
      // Only descendants of rootView are searched, so an id placed on the root itself would come
      // back null here.
      FrameLayout flpelicula = ViewBindings.findChildViewById(rootView, id);
      if (flpelicula == null) {
        break missingId;
      }

      id = R.id.imgSlide7;
      LottieAnimationView imgSlide7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide7 == null) {
        break missingId;
      }

      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; that is checked after
      // flpelicula, imgSlide7 and imgicono are found.
      LinearLayout llitem = (LinearLayout) rootView;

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

      id = R.id.nodisponible;
      LinearLayout nodisponible = ViewBindings.findChildViewById(rootView, id);
      if (nodisponible == null) {
        break missingId;
      }

      id = R.id.tcompartir;
      TextView tcompartir = ViewBindings.findChildViewById(rootView, id);
      if (tcompartir == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tfavorito;
      TextView tfavorito = ViewBindings.findChildViewById(rootView, id);
      if (tfavorito == null) {
        break missingId;
      }

      id = R.id.titemnombre;
      TextView titemnombre = ViewBindings.findChildViewById(rootView, id);
      if (titemnombre == null) {
        break missingId;
      }

      id = R.id.treproducir;
      TextView treproducir = ViewBindings.findChildViewById(rootView, id);
      if (treproducir == null) {
        break missingId;
      }

      id = R.id.txtdetalle;
      TextView txtdetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalle == null) {
        break missingId;
      }

      id = R.id.txte;
      TextView txte = ViewBindings.findChildViewById(rootView, id);
      if (txte == null) {
        break missingId;
      }

      id = R.id.txtf;
      TextView txtf = ViewBindings.findChildViewById(rootView, id);
      if (txtf == null) {
        break missingId;
      }

      id = R.id.txtn;
      TextView txtn = ViewBindings.findChildViewById(rootView, id);
      if (txtn == null) {
        break missingId;
      }

      // The second cast repeats the one made for llitem, so rootView and llitem hold the same
      // reference.
      return new LayoutnovelaBinding((LinearLayout) rootView, flpelicula, imgSlide7, imgicono,
          llitem, loadingPanel, lycategorias, nodisponible, tcompartir, textView17, tfavorito,
          titemnombre, treproducir, txtdetalle, txte, txtf, txtn);
    }
    // id holds the value of the failed lookup; getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
