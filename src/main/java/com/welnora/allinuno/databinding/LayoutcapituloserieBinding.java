/*
 * Binds the layoutcapituloserie layout: a shapeable image, two plain image views, a
 * RelativeLayout, an inner LinearLayout, five text views and two plain views under a LinearLayout
 * root. Each of the twelve child fields is found by its own lookup in bind, and none is the root
 * itself. The first one absent stops the chain with a NullPointerException naming it. The inflate
 * overloads build the tree and hand it to bind, so every path to an instance passes those checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutcapituloserieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * imgfase and imgfase2 are plain ImageViews, so any ImageView subclass in the layout under these
   * ids satisfies the lookup.
   */
  @NonNull
  public final ImageView imgfase;

  @NonNull
  public final ImageView imgfase2;

  @NonNull
  public final RelativeLayout loadingPanel;

  /**
   * An inner LinearLayout looked up by id, held separately from rootView.
   */
  @NonNull
  public final LinearLayout lyitem;

  @NonNull
  public final TextView tdetallecapitulo;

  @NonNull
  public final TextView tnombrecapitulo;

  @NonNull
  public final TextView tnuevo;

  @NonNull
  public final TextView tultvisto;

  @NonNull
  public final TextView tvisto;

  /**
   * view and visto2 are typed only as View, so any view class with these ids passes.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View visto2;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private LayoutcapituloserieBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imgfase, @NonNull ImageView imgfase2,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lyitem,
      @NonNull TextView tdetallecapitulo, @NonNull TextView tnombrecapitulo,
      @NonNull TextView tnuevo, @NonNull TextView tultvisto, @NonNull TextView tvisto,
      @NonNull View view, @NonNull View visto2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgfase = imgfase;
    this.imgfase2 = imgfase2;
    this.loadingPanel = loadingPanel;
    this.lyitem = lyitem;
    this.tdetallecapitulo = tdetallecapitulo;
    this.tnombrecapitulo = tnombrecapitulo;
    this.tnuevo = tnuevo;
    this.tultvisto = tultvisto;
    this.tvisto = tvisto;
    this.view = view;
    this.visto2 = visto2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutcapituloserieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutcapituloserieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for params but not attached; a true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layoutcapituloserie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutcapituloserieBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Twelve lookups run in field order; id is reassigned before each, so a break always reports
    // the view whose lookup just failed.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgfase;
      ImageView imgfase = ViewBindings.findChildViewById(rootView, id);
      if (imgfase == null) {
        break missingId;
      }

      id = R.id.imgfase2;
      ImageView imgfase2 = ViewBindings.findChildViewById(rootView, id);
      if (imgfase2 == null) {
        break missingId;
      }

      // loadingPanel must be a RelativeLayout in the layout, or the assignment throws
      // ClassCastException before the null check runs.
      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lyitem;
      LinearLayout lyitem = ViewBindings.findChildViewById(rootView, id);
      if (lyitem == null) {
        break missingId;
      }

      id = R.id.tdetallecapitulo;
      TextView tdetallecapitulo = ViewBindings.findChildViewById(rootView, id);
      if (tdetallecapitulo == null) {
        break missingId;
      }

      id = R.id.tnombrecapitulo;
      TextView tnombrecapitulo = ViewBindings.findChildViewById(rootView, id);
      if (tnombrecapitulo == null) {
        break missingId;
      }

      id = R.id.tnuevo;
      TextView tnuevo = ViewBindings.findChildViewById(rootView, id);
      if (tnuevo == null) {
        break missingId;
      }

      id = R.id.tultvisto;
      TextView tultvisto = ViewBindings.findChildViewById(rootView, id);
      if (tultvisto == null) {
        break missingId;
      }

      id = R.id.tvisto;
      TextView tvisto = ViewBindings.findChildViewById(rootView, id);
      if (tvisto == null) {
        break missingId;
      }

      // Example: if only view and visto2 were absent, the chain breaks here with id equal to
      // R.id.view, so visto2 is never reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.visto2;
      View visto2 = ViewBindings.findChildViewById(rootView, id);
      if (visto2 == null) {
        break missingId;
      }

      // The root is cast only at this point; a root that is not a LinearLayout throws
      // ClassCastException after all twelve lookups succeed.
      return new LayoutcapituloserieBinding((LinearLayout) rootView, imageView, imgfase, imgfase2,
          loadingPanel, lyitem, tdetallecapitulo, tnombrecapitulo, tnuevo, tultvisto, tvisto, view,
          visto2);
    }
    // getResourceName expands id to its package:type/entry form, so the message names the missing
    // view, for instance ending in id/tnuevo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
