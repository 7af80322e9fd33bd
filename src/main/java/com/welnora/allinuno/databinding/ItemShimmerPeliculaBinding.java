/*
 * Wraps item_shimmer_pelicula, whose only bound view is its ShimmerFrameLayout root; no children
 * are looked up. inflate produces the tree and hands it to bind.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnora.allinuno.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemShimmerPeliculaBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemShimmerPeliculaBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerPeliculaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerPeliculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so the returned root is the
    // layout's own and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_shimmer_pelicula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerPeliculaBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would give a binding
    // whose getRoot returns null; the check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ShimmerFrameLayout throws ClassCastException.
    return new ItemShimmerPeliculaBinding((ShimmerFrameLayout) rootView);
  }
}
