/*
 * Wraps the activity_dorama_detalle layout with a binding that exposes only its ConstraintLayout
 * root and no child views. inflate creates the tree, and bind checks the root for null and casts
 * it, so there is no id lookup that can fail.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnora.allinuno.R;

public final class ActivityDoramaDetalleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDoramaDetalleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoramaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoramaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dorama_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoramaDetalleBinding bind(@NonNull View rootView) {
    // An explicit check is needed because nothing else here would touch rootView, and casting null
    // does not throw; without it a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDoramaDetalleBinding((ConstraintLayout) rootView);
  }
}
