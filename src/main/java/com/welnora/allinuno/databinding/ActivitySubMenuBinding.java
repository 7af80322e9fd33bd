/*
 * Binds the activity_sub_menu layout, exposing its single required child, a GridView, next to the
 * ConstraintLayout root. inflate builds the tree and then calls bind. bind throws a
 * NullPointerException naming the grids id when that child is missing.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivitySubMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView grids;

  private ActivitySubMenuBinding(@NonNull ConstraintLayout rootView, @NonNull GridView grids) {
    this.rootView = rootView;
    this.grids = grids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static ActivitySubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // With a single lookup, the only id this block can report is R.id.grids.
    missingId: {
      id = R.id.grids;
      GridView grids = ViewBindings.findChildViewById(rootView, id);
      if (grids == null) {
        break missingId;
      }

      // The root cast runs only after grids is found, so a root of the wrong type shows up as
      // ClassCastException only when the lookup succeeded.
      return new ActivitySubMenuBinding((ConstraintLayout) rootView, grids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
