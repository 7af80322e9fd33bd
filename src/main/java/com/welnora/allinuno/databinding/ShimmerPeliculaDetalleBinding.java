/*
 * Binds a layout whose root is itself a ShimmerFrameLayout and exposes that one view twice, as
 * getRoot() and as shimmerContainer. No child is looked up, so bind fails only on a null root or a
 * root of another type.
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

public final class ShimmerPeliculaDetalleBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, since both are assigned from the one cast root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerPeliculaDetalleBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPeliculaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPeliculaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_pelicula_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPeliculaDetalleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields. Instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new ShimmerPeliculaDetalleBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
