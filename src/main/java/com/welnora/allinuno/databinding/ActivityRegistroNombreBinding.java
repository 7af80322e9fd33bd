/*
 * Binds the activity_registro_nombre layout, which exposes no child views. The only reference is
 * the root ConstraintLayout, kept both as rootView and as main. inflate builds the tree, and bind
 * only checks and casts the root.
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

public final class ActivityRegistroNombreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityRegistroNombreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroNombreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registro_nombre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroNombreBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard, and it throws before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, and main and rootView end up as the
    // same object.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityRegistroNombreBinding((ConstraintLayout) rootView, main);
  }
}
