/*
 * Gives typed access to the views of the layoutcatalogoanime layout: a ConstraintLayout root plus
 * an image, a loading panel, a linear container and a text view. Both inflate overloads end in
 * bind, and bind also accepts a view tree that was inflated elsewhere. bind looks up the four
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws, naming the first ID that is missing. Every field is final and set once by the private
 * constructor, so a binding always refers to the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutcatalogoanimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout lycatalago;

  @NonNull
  public final TextView tnombeanime;

  private LayoutcatalogoanimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull RelativeLayout loadingPanel,
      @NonNull LinearLayout lycatalago, @NonNull TextView tnombeanime) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.loadingPanel = loadingPanel;
    this.lycatalago = lycatalago;
    this.tnombeanime = tnombeanime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutcatalogoanimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutcatalogoanimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached here, so the inflater can still
    // take layout params from parent. Attaching is done by hand afterwards, which means bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layoutcatalogoanime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutcatalogoanimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this ID, so the chain stops while id still holds it. For
      // example, if imgicono is found but loadingPanel is not, id equals R.id.loadingPanel and the
      // exception names it.
      if (imgicono == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.lycatalago;
      LinearLayout lycatalago = ViewBindings.findChildViewById(rootView, id);
      if (lycatalago == null) {
        break missingId;
      }

      id = R.id.tnombeanime;
      TextView tnombeanime = ViewBindings.findChildViewById(rootView, id);
      if (tnombeanime == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, because the children were found without checking the root's
      // type.
      return new LayoutcatalogoanimeBinding((ConstraintLayout) rootView, imgicono, loadingPanel,
          lycatalago, tnombeanime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
