/*
 * Binds the R.layout.toolbarper tree, whose root is itself a Toolbar, to that Toolbar and one
 * TextView inside it. Unlike the tab bindings, bind makes a single child lookup, and the Toolbar
 * is taken by casting the root rather than by searching for an id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ToolbarperBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarperBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbarper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarperBinding bind(@NonNull View rootView) {
    // customToolbar is the root cast to Toolbar, so customToolbar and getRoot() are the same
    // object. A non-Toolbar root throws ClassCastException before the title lookup runs.
    Toolbar customToolbar = (Toolbar) rootView;

    int id = R.id.toolbar_title;
    // The search covers only views below the root; if the title is absent, bind throws with the
    // title id's resource name and never constructs a binding.
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarperBinding((Toolbar) rootView, customToolbar, toolbarTitle);
  }
}
