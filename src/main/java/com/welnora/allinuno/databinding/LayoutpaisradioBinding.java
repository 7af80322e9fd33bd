/*
 * Binds the small layoutpaisradio layout: its LinearLayout root doubles as llitem, and one
 * required TextView is found by id. inflate always delegates to bind, which throws if that
 * TextView is absent.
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

public final class LayoutpaisradioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final TextView txtcategoria;

  private LayoutpaisradioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llitem,
      @NonNull TextView txtcategoria) {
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
  public static LayoutpaisradioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpaisradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoutpaisradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpaisradioBinding bind(@NonNull View rootView) {
    // The root is cast instead of searched for, because child lookups never match the root view
    // itself.
    LinearLayout llitem = (LinearLayout) rootView;

    TextView txtcategoria = ViewBindings.findChildViewById(rootView, R.id.txtcategoria);
    // With only one lookup, no labeled block is needed; the missing id is named directly in the
    // message.
    if (txtcategoria == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtcategoria);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutpaisradioBinding((LinearLayout) rootView, llitem, txtcategoria);
  }
}
