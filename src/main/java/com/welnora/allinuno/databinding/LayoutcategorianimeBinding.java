/*
 * Binds the layoutcategorianime layout, whose LinearLayout root is also exposed as llitem,
 * together with one TextView child. The inflate overloads pass the new tree to bind. bind looks up
 * the TextView and either builds the binding or throws a NullPointerException that carries the
 * resource name of the missing ID.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class LayoutcategorianimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final TextView txtcategoria;

  private LayoutcategorianimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llitem, @NonNull TextView txtcategoria) {
    this.rootView = rootView;
    this.llitem = llitem;
    this.txtcategoria = txtcategoria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutcategorianimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutcategorianimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching by hand keeps parent's layout params while still giving
    // bind the layout's own root.
    View root = inflater.inflate(R.layout.layoutcategorianime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutcategorianimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // llitem needs no lookup because it is the root. A root of another type fails here with
      // ClassCastException before id is ever set, so that case never reaches the missing-ID
      // report.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.txtcategoria;
      TextView txtcategoria = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoria == null) {
        break missingId;
      }

      return new LayoutcategorianimeBinding((LinearLayout) rootView, llitem, txtcategoria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
