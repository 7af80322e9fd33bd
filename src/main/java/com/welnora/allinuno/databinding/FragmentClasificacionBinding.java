package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

/**
 * A view binding class for the layout {@code res/layout/fragment_clasificacion.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentClasificacionBinding implements ViewBinding {
  /**
   * Root of fragment_clasificacion, cast to FrameLayout in bind().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridclasificacion;

  private FragmentClasificacionBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridclasificacion) {
    this.rootView = rootView;
    this.gridclasificacion = gridclasificacion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClasificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClasificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout root is what bind() receives.
    View root = inflater.inflate(R.layout.fragment_clasificacion, parent, false);
    // Manual attach; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClasificacionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gridclasificacion;
      // The only required child; if absent, id still holds R.id.gridclasificacion for the message
      // below.
      GridView gridclasificacion = ViewBindings.findChildViewById(rootView, id);
      if (gridclasificacion == null) {
        break missingId;
      }

      return new FragmentClasificacionBinding((FrameLayout) rootView, gridclasificacion);
    }
    // Resource name of the single id that can be missing, gridclasificacion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
