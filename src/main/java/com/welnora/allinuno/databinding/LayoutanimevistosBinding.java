/*
 * Binds the layoutanimevistos layout: an image, a RelativeLayout, a text view and the root
 * LinearLayout. bind looks up three children by id and reuses the root as llitem. It then either
 * builds the binding or throws a NullPointerException naming the first child not found, so the
 * fields are never null.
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

public final class LayoutanimevistosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgicono;

  /**
   * Always the same object as rootView, since bind assigns the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout llitem;

  /**
   * A RelativeLayout found by id under the root; the layout must declare exactly that class here
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final TextView tvistos;

  private LayoutanimevistosBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgicono, @NonNull LinearLayout llitem,
      @NonNull RelativeLayout loadingPanel, @NonNull TextView tvistos) {
    this.rootView = rootView;
    this.imgicono = imgicono;
    this.llitem = llitem;
    this.loadingPanel = loadingPanel;
    this.tvistos = tvistos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutanimevistosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutanimevistosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false defers attaching to the branch below, where parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layoutanimevistos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutanimevistosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.imgicono;
      ShapeableImageView imgicono = ViewBindings.findChildViewById(rootView, id);
      if (imgicono == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no id is set and no missing-view break can come
      // from this step; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.tvistos;
      TextView tvistos = ViewBindings.findChildViewById(rootView, id);
      if (tvistos == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llitem end up as one
      // instance.
      return new LayoutanimevistosBinding((LinearLayout) rootView, imgicono, llitem, loadingPanel,
          tvistos);
    }
    // Example: if tvistos is absent, id is R.id.tvistos after the break and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
