/*
 * Binds the four required views of the activity_futbol layout, which has a CoordinatorLayout root.
 * bind finds a FloatingActionButton, a TabLayout, a ViewPager and a ViewPager2 by id in that
 * order. The first one absent ends the search with a NullPointerException naming its id. inflate
 * is the usual entry point: it inflates the layout and hands the root to bind.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFutbolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabs;

  /**
   * viewPager and viewpager are separate views with different ids, view_pager and viewpager, and
   * different classes; bind fails unless both are present.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityFutbolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TabLayout tabs, @NonNull ViewPager viewPager,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fab = fab;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the new root that bind expects; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_futbol, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutbolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // For example, a layout with viewpager but no view_pager breaks here, so the message names
      // view_pager and the ViewPager2 lookup never runs.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException after
      // all four lookups have passed.
      return new ActivityFutbolBinding((CoordinatorLayout) rootView, fab, tabs, viewPager,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
