/*
 * Wraps the fragment_alineacion layout, a FrameLayout whose one required child is the WebView
 * webali; the inflate overloads build the tree and bind fails unless webali is present.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class FragmentAlineacionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webali;

  private FragmentAlineacionBinding(@NonNull FrameLayout rootView, @NonNull WebView webali) {
    this.rootView = rootView;
    this.webali = webali;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlineacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlineacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alineacion, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlineacionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webali;
      // With a single lookup, any failure necessarily reports webali.
      WebView webali = ViewBindings.findChildViewById(rootView, id);
      if (webali == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentAlineacionBinding((FrameLayout) rootView, webali);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
