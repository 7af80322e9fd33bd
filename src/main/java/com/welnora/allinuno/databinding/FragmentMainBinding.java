/*
 * Binds the fragment_main layout. inflate builds the tree from R.layout.fragment_main, then bind
 * checks two child views by id before constructing the immutable binding. The root itself is also
 * exposed a second time, as sinInterne. If a child is missing, a NullPointerException names its
 * resource id.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgSlide3;

  @NonNull
  public final TextView message;

  /**
   * Holds the same object as rootView, so getRoot() and sinInterne are interchangeable.
   */
  @NonNull
  public final ConstraintLayout sinInterne;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgSlide3, @NonNull TextView message,
      @NonNull ConstraintLayout sinInterne) {
    this.rootView = rootView;
    this.imgSlide3 = imgSlide3;
    this.message = message;
    this.sinInterne = sinInterne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same rule as the other bindings: false goes to the inflater, and addView is done by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // The order of checks decides which id is reported: with both children absent, the message
    // names imgSlide3.
    missingId: {
      id = R.id.imgSlide3;
      LottieAnimationView imgSlide3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide3 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Not looked up: it is the root itself, taken by cast, so it can never be reported missing.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout sinInterne = (ConstraintLayout) rootView;

      return new FragmentMainBinding((ConstraintLayout) rootView, imgSlide3, message, sinInterne);
    }
    // Reached only through a break, with id holding the missing child's id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
