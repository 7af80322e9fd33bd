/*
 * Binds the activity_paginas layout, whose only exposed view is its ConstraintLayout root; inflate
 * builds the tree and bind wraps it without any child lookups.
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

public final class ActivityPaginasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaginasBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaginasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaginasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paginas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaginasBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is the only guard, throwing
    // NullPointerException with the message rootView when null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPaginasBinding((ConstraintLayout) rootView);
  }
}
