/*
 * Binds a layout consisting of a single TextView, so the binding holds only its root and performs
 * no child lookups.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnora.allinuno.R;

public final class SpinnercategoriaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnercategoriaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnercategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnercategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinnercategoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnercategoriaBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check makes a null root throw NullPointerException with
    // the message rootView rather than yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; getRoot() then
    // returns that TextView directly.
    return new SpinnercategoriaBinding((TextView) rootView);
  }
}
