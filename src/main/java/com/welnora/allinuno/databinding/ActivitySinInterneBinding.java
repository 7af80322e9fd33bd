/*
 * Binds the activity_sin_interne layout, whose root FrameLayout is the only view exposed, so bind
 * performs no child lookups and never reports a missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnora.allinuno.R;

public final class ActivitySinInterneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivitySinInterneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinInterneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinInterneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sin_interne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinInterneBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is caught by this explicit check instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same FrameLayout; this cast throws ClassCastException for any
    // other root type.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivitySinInterneBinding((FrameLayout) rootView, container);
  }
}
