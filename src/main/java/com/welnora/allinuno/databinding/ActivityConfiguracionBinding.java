/*
 * Binds the activity_configuracion layout, exposing its root ConstraintLayout, a LinearLayout and
 * a TextView. Inflation goes through bind, which requires both child views and throws a
 * NullPointerException naming the first missing one.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityConfiguracionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lymodulos;

  @NonNull
  public final TextView textView32;

  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so that bind runs on the layout's own root rather than on
    // parent.
    View root = inflater.inflate(R.layout.activity_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lymodulos is checked first, so if both views are absent the error reports lymodulos.
      id = R.id.lymodulos;
      LinearLayout lymodulos = ViewBindings.findChildViewById(rootView, id);
      if (lymodulos == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the top element of
      // activity_configuracion is not a ConstraintLayout.
      return new ActivityConfiguracionBinding((ConstraintLayout) rootView, lymodulos, textView32);
    }
    // getResourceName yields the package-qualified name, such as one ending in id/textView32,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityConfiguracionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lymodulos, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.lymodulos = lymodulos;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
