/*
 * Holds the views of the activity_monedas layout and exposes its GridView. inflate hands the root
 * to bind, which looks up the grid under that root. If the grid is missing, bind throws a
 * NullPointerException naming the ID, so any returned object has a non-null grid.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityMonedasBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GridView gridmonedas;

  private ActivityMonedasBinding(ConstraintLayout r, GridView w) {
    this.rootView   = r;
    this.gridmonedas = w;
  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  public static ActivityMonedasBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityMonedasBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    View v = i.inflate(R.layout.activity_monedas, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityMonedasBinding bind(View view) {

    GridView wheel =
            ViewBindings.findChildViewById(view, R.id.gridmonedas);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.gridmonedas));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityMonedasBinding((ConstraintLayout) view, wheel);
  }
}
