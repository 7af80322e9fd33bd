/*
 * Holds the views of the activity_menu_premium layout so callers reach its circle menu without
 * looking it up by ID. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the menu, throws if it is absent, and keeps the root and the menu together in one object
 * with final fields.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.ramotion.circlemenu.CircleMenuView;

public final class ActivityMenuPremiumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleMenuView circleMenu;

  private ActivityMenuPremiumBinding(ConstraintLayout r, CircleMenuView w) {
    this.rootView   = r;
    this.circleMenu = w;
  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  public static ActivityMenuPremiumBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityMenuPremiumBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. Attaching is done by hand on the next line, so parent must not be null when attach is
    // true.
    View v = i.inflate(R.layout.activity_menu_premium, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityMenuPremiumBinding bind(View view) {

    CircleMenuView wheel =
            ViewBindings.findChildViewById(view, R.id.circle_menu);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.circle_menu));
    }

    return new ActivityMenuPremiumBinding((ConstraintLayout) view, wheel);
  }
}
