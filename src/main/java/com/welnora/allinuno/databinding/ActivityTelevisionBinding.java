/*
 * Binds the activity_television layout, which holds a PlayerView, a WebView, a RecyclerView, a
 * Spinner, text and progress views, an AppBarLayout and a CollapsingToolbarLayout. inflate builds
 * the tree and calls bind. bind looks up nine children in a fixed order and throws
 * NullPointerException naming the first missing one. The ConstraintLayout root has no field of its
 * own and is reached only through getRoot.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTelevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Filled from the id collapsing_toolbar, not from an id matching the field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recicler;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txttitulo;

  /**
   * Filled from the id video_view; the field name differs from the id, so searching the layout for
   * videoView will not find it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final WebView webview;

  /**
   * Private so only bind, after all nine lookups succeed, can create an instance; arguments are
   * stored in the order bind passes them.
   */
  private ActivityTelevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ProgressBar pb, @NonNull RecyclerView recicler, @NonNull Spinner spinner3,
      @NonNull TextView textView11, @NonNull TextView txttitulo, @NonNull PlayerView videoView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.pb = pb;
    this.recicler = recicler;
    this.spinner3 = spinner3;
    this.textView11 = textView11;
    this.txttitulo = txttitulo;
    this.videoView = videoView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating; the attach happens through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityTelevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_television, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelevisionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, if appbar
    // and collapsingToolbar are found but pb is absent, the message names the pb id and the
    // remaining six lookups never run.
    missingId: {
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

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recicler;
      RecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txttitulo;
      TextView txttitulo = ViewBindings.findChildViewById(rootView, id);
      if (txttitulo == null) {
        break missingId;
      }

      // The id has an underscore while the local is camel case; both refer to the same view.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast is the only check on its type and throws ClassCastException when the root is
      // not a ConstraintLayout, after all nine lookups passed.
      return new ActivityTelevisionBinding((ConstraintLayout) rootView, appbar,
          collapsingToolbar, pb, recicler, spinner3, textView11, txttitulo, videoView, webview);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
