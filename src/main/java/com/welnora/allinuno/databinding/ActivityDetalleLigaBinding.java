/*
 * Binds the activity_detalle_liga layout, which has no bound child views, so an instance holds
 * only the root ConstraintLayout. bind performs an explicit null check instead of id lookups.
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

public final class ActivityDetalleLigaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityDetalleLigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleLigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalle_liga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleLigaBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView. Without this check, casting
    // null would succeed and the constructor would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetalleLigaBinding((ConstraintLayout) rootView);
  }

  private ActivityDetalleLigaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
