/*
 * Binds the activity_futbol_online layout, exposing its ConstraintLayout root twice, as getRoot
 * and as myCoordinatorLayout. It also binds two required views, a LottieAnimationView under
 * imgSlide2 and a TextView under textView24. bind looks them up in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;

public final class ActivityFutbolOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgSlide2;

  /**
   * Typed ConstraintLayout and set by bind to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout myCoordinatorLayout;

  @NonNull
  public final TextView textView24;

  private ActivityFutbolOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgSlide2, @NonNull ConstraintLayout myCoordinatorLayout,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.imgSlide2 = imgSlide2;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutbolOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutbolOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the new root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_futbol_online, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutbolOnlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imgSlide2;
      LottieAnimationView imgSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide2 == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after imgSlide2 is found and before textView24 is searched.
      ConstraintLayout myCoordinatorLayout = (ConstraintLayout) rootView;

      // For example, with imgSlide2 present and textView24 absent, id equals R.id.textView24 at
      // the break and the message names it.
      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      return new ActivityFutbolOnlineBinding((ConstraintLayout) rootView, imgSlide2,
          myCoordinatorLayout, textView24);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
