/*
 * Holds typed references to the seven child views of the activity_redes_sociales layout: a grid,
 * four images and two text views. Instances come only from bind, called directly or through
 * inflate once the tree is built. bind requires every child to be present and stops at the first
 * absent one in declared order. The root ConstraintLayout is reached only through getRoot and is
 * not stored in a public field.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityRedesSocialesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridw;

  @NonNull
  public final ImageView imgvf;

  @NonNull
  public final ImageView imgvi;

  @NonNull
  public final ImageView imgvt;

  @NonNull
  public final ImageView imgvy;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private ActivityRedesSocialesBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gridw,
      @NonNull ImageView imgvf, @NonNull ImageView imgvi, @NonNull ImageView imgvt,
      @NonNull ImageView imgvy, @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.gridw = gridw;
    this.imgvf = imgvf;
    this.imgvi = imgvi;
    this.imgvt = imgvt;
    this.imgvy = imgvy;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesSocialesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesSocialesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below only on request, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redes_sociales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesSocialesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If gridw and imgvf exist but imgvi does not,
    // the error names imgvi even when imgvt is also missing.
    missingId: {
      id = R.id.gridw;
      GridView gridw = ViewBindings.findChildViewById(rootView, id);
      if (gridw == null) {
        break missingId;
      }

      id = R.id.imgvf;
      ImageView imgvf = ViewBindings.findChildViewById(rootView, id);
      if (imgvf == null) {
        break missingId;
      }

      id = R.id.imgvi;
      ImageView imgvi = ViewBindings.findChildViewById(rootView, id);
      if (imgvi == null) {
        break missingId;
      }

      id = R.id.imgvt;
      ImageView imgvt = ViewBindings.findChildViewById(rootView, id);
      if (imgvt == null) {
        break missingId;
      }

      id = R.id.imgvy;
      ImageView imgvy = ViewBindings.findChildViewById(rootView, id);
      if (imgvy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root of another type that is
      // also missing a child therefore reports the missing child first.
      return new ActivityRedesSocialesBinding((ConstraintLayout) rootView, gridw, imgvf, imgvi,
          imgvt, imgvy, textView2, textView5);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
