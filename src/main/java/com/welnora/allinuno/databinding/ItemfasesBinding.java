/*
 * Binds the itemfases layout's views to final, typed fields. inflate builds the tree and passes
 * its root to bind. bind finds five children by id and reuses the root as lyfases, then passes
 * everything to the private constructor. A missing child makes bind throw a NullPointerException
 * naming that id, so no partial binding escapes.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ItemfasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgfase;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView txtfechafase;

  @NonNull
  public final TextView txtnombre;

  /**
   * Kept as a plain View, so the view5 lookup accepts any view class.
   */
  @NonNull
  public final View view5;

  private ItemfasesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgfase,
      @NonNull LinearLayout lyfases, @NonNull TextView textView23, @NonNull TextView textView35,
      @NonNull TextView txtfechafase, @NonNull TextView txtnombre, @NonNull View view5) {
    this.rootView = rootView;
    this.imgfase = imgfase;
    this.lyfases = lyfases;
    this.textView23 = textView23;
    this.textView35 = textView35;
    this.txtfechafase = txtfechafase;
    this.txtnombre = txtnombre;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemfasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation. With false, parent only affects the root's layout params.
   */
  @NonNull
  public static ItemfasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemfases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If textView35 and txtnombre are both missing, the break happens at
   * textView35, the second lookup, and only that id appears in the message.
   */
  @NonNull
  public static ItemfasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imgfase;
      ImageView imgfase = ViewBindings.findChildViewById(rootView, id);
      if (imgfase == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than a missing-view error.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.txtfechafase;
      TextView txtfechafase = ViewBindings.findChildViewById(rootView, id);
      if (txtfechafase == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView fills both the root and lyfases.
      return new ItemfasesBinding((LinearLayout) rootView, imgfase, lyfases, textView23,
          textView35, txtfechafase, txtnombre, view5);
    }
    // Converts the id left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
