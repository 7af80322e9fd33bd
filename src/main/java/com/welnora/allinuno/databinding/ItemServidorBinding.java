/*
 * Binds item_servidor, a LinearLayout root with two TextViews, to typed final fields. inflate
 * creates the tree and passes it to bind. bind finds nombreServidor and then testadoservidor, and
 * builds the binding only if both exist.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ItemServidorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nombreServidor;

  @NonNull
  public final TextView testadoservidor;

  private ItemServidorBinding(@NonNull LinearLayout rootView, @NonNull TextView nombreServidor,
      @NonNull TextView testadoservidor) {
    this.rootView = rootView;
    this.nombreServidor = nombreServidor;
    this.testadoservidor = testadoservidor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no layout parameters from a container and is not attached.
   */
  @NonNull
  public static ItemServidorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this binding.
   *
   * @param inflater Inflater to use to inflate the layout.
   * @param parent Optional parent to be used for the generated layout.
   * @param attachToParent True to attach the generated layout to {@code parent}, false
   *                       otherwise.
   */
  @NonNull
  public static ItemServidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is this layout's root; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_servidor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServidorBinding bind(@NonNull View rootView) {
    int id;
    // If nombreServidor is missing, the break happens before testadoservidor is searched and id
    // holds the nombreServidor id. If only testadoservidor is missing, id holds that one.
    missingId: {
      id = R.id.nombreServidor;
      TextView nombreServidor = ViewBindings.findChildViewById(rootView, id);
      if (nombreServidor == null) {
        break missingId;
      }

      id = R.id.testadoservidor;
      TextView testadoservidor = ViewBindings.findChildViewById(rootView, id);
      if (testadoservidor == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemServidorBinding((LinearLayout) rootView, nombreServidor, testadoservidor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
