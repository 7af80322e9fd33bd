/*
 * Binds a settings layout whose LinearLayout root holds one FrameLayout, exposed as settings. With
 * a single child, bind checks its one lookup directly, without a labeled block, and either returns
 * the binding or throws naming the absent id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settings;

  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {

    int id = R.id.settings;

    // Searches the root's descendants for the id, returning null when no match exists.
    FrameLayout settings = ViewBindings.findChildViewById(rootView, id);

    if (settings == null) {

      // Builds the message from the full resource name of the settings id.
      String missingId = rootView.getResources().getResourceName(id);

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new SettingsActivityBinding((LinearLayout) rootView, settings);

  }

}
