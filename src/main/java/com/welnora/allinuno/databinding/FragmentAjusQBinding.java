/*
 * Wraps the fragment_ajus_q layout, a FrameLayout holding a GridView named gridcanales, the two
 * Switch widgets snoti and snoticias, and two TextViews. Both inflate overloads create the view
 * tree and hand its root to bind, which finds the five children in order and returns a binding
 * only if all exist. Fragment code would inflate through this class and then work with the public
 * fields, returning getRoot as the fragment's view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class FragmentAjusQBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridcanales;

  @NonNull
  public final Switch snoti;

  @NonNull
  public final Switch snoticias;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  private FragmentAjusQBinding(@NonNull FrameLayout rootView, @NonNull GridView gridcanales,
      @NonNull Switch snoti, @NonNull Switch snoticias, @NonNull TextView textView27,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.gridcanales = gridcanales;
    this.snoti = snoti;
    this.snoticias = snoticias;
    this.textView27 = textView27;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjusQBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjusQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; false leaves attachment to the conditional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_ajus_q, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjusQBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path knows which view was absent.
    int id;
    missingId: {
      // Order sets which id is reported: a layout lacking both gridcanales and snoti would be
      // reported for gridcanales.
      id = R.id.gridcanales;
      GridView gridcanales = ViewBindings.findChildViewById(rootView, id);
      if (gridcanales == null) {
        break missingId;
      }

      id = R.id.snoti;
      Switch snoti = ViewBindings.findChildViewById(rootView, id);
      if (snoti == null) {
        break missingId;
      }

      id = R.id.snoticias;
      Switch snoticias = ViewBindings.findChildViewById(rootView, id);
      if (snoticias == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // Only reached once all five views are found; the cast requires a FrameLayout at the top of
      // the layout.
      return new FragmentAjusQBinding((FrameLayout) rootView, gridcanales, snoti, snoticias,
          textView27, textView31);
    }
    // Turns the failing id into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
