/*
 * Binds the activity_futbol_menu2 layout: its ConstraintLayout root, exposed both through getRoot
 * and as container, and one required SmoothBottomBar found under the id nav_view2. Because there
 * is only one lookup, bind throws directly instead of using a labeled block.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityFutbolMenu2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SmoothBottomBar navView2;

  private ActivityFutbolMenu2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SmoothBottomBar navView2) {
    this.rootView = rootView;
    this.container = container;
    this.navView2 = navView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutbolMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutbolMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the new root and not parent.
    View root = inflater.inflate(R.layout.activity_futbol_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutbolMenu2Binding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before
    // nav_view2 is searched.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.nav_view2;
    SmoothBottomBar navView2 = ViewBindings.findChildViewById(rootView, id);
    if (navView2 == null) {
      // The message carries the package:type/entry name of nav_view2, in the same form as the
      // other bindings' errors.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityFutbolMenu2Binding((ConstraintLayout) rootView, container, navView2);
  }
}
