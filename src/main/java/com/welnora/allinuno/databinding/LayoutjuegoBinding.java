/*
 * Wraps the layoutjuego layout: the LinearLayout root, also exposed as lyfases, plus an image, a
 * loading panel, a second linear container and three text views. inflate and bind share one path,
 * since inflate hands its freshly built tree to bind. bind finds each child in sequence and builds
 * the binding only when all of them resolve. A missing child ends the sequence with a
 * NullPointerException that names the resource ID. The fields are final and assigned once, so
 * holders of a binding always see the views that existed at bind time.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutjuegoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found through the ID image_view, so an error message shows that name rather than
   * the field name.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RelativeLayout loadingPanel;

  /**
   * This is the root itself, not a child; it shares its object with rootView.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final LinearLayout lyvisto;

  @NonNull
  public final TextView tcategorias;

  @NonNull
  public final TextView tjugadas;

  @NonNull
  public final TextView txtnombre;

  private LayoutjuegoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayout lyfases,
      @NonNull LinearLayout lyvisto, @NonNull TextView tcategorias, @NonNull TextView tjugadas,
      @NonNull TextView txtnombre) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingPanel = loadingPanel;
    this.lyfases = lyfases;
    this.lyvisto = lyvisto;
    this.tcategorias = tcategorias;
    this.tjugadas = tjugadas;
    this.txtnombre = txtnombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutjuegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutjuegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching by hand keeps parent's layout params and still gives
    // bind the layout's own root.
    View root = inflater.inflate(R.layout.layoutjuego, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutjuegoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      // This cast comes after the image and loading-panel lookups. A root that is not a
      // LinearLayout but does contain both views fails here with ClassCastException.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.lyvisto;
      LinearLayout lyvisto = ViewBindings.findChildViewById(rootView, id);
      if (lyvisto == null) {
        break missingId;
      }

      id = R.id.tcategorias;
      TextView tcategorias = ViewBindings.findChildViewById(rootView, id);
      if (tcategorias == null) {
        break missingId;
      }

      id = R.id.tjugadas;
      TextView tjugadas = ViewBindings.findChildViewById(rootView, id);
      if (tjugadas == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null. For example, if lyvisto is missing,
      // control breaks out before this line and the message names lyvisto.
      return new LayoutjuegoBinding((LinearLayout) rootView, imageView, loadingPanel, lyfases,
          lyvisto, tcategorias, tjugadas, txtnombre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
