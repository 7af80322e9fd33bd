/*
 * Holds the views of the activity_novela_catalogo layout: a GridView, a ProgressBar and a
 * SwipeRefreshLayout under a ConstraintLayout root. inflate hands the root to bind, which looks
 * the three views up in that order. bind throws a NullPointerException naming the first missing
 * ID, so a returned object has all three views non-null.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityNovelaCatalogoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GridView gridview;
  public final ProgressBar progress;

  public final SwipeRefreshLayout swipeRefresh;

  private ActivityNovelaCatalogoBinding(ConstraintLayout r, GridView w, ProgressBar p,SwipeRefreshLayout s) {
    this.rootView   = r;
    this.gridview = w;
    this.progress= p;
    this.swipeRefresh= s;
  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  public static ActivityNovelaCatalogoBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityNovelaCatalogoBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    // The parent is given only for its layout params; attaching happens on the next line, so
    // parent must be non-null when attach is true.
    View v = i.inflate(R.layout.activity_novela_catalogo, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityNovelaCatalogoBinding bind(View view) {

    GridView wheel =
            ViewBindings.findChildViewById(view, R.id.gridview);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.gridview));
    }

    // This check runs after the grid check, so if both views are missing only gridview is named in
    // the exception.
    ProgressBar wheel1 =
            ViewBindings.findChildViewById(view, R.id.progress);
    if (wheel1 == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.progress));
    }

    SwipeRefreshLayout wheel2 =
            ViewBindings.findChildViewById(view, R.id.swipeRefresh);
    if (wheel2 == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.swipeRefresh));
    }


    // The arguments follow the constructor order of grid, progress and swipe refresh. The root
    // must be a ConstraintLayout for the cast to succeed.
    return new ActivityNovelaCatalogoBinding((ConstraintLayout) view, wheel,wheel1,wheel2);
  }
}
