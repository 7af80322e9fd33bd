/*
 * Binds the R.layout.tab2 tree to its LinearLayout root and four typed child views. inflate
 * creates the tree and hands it to bind. bind looks up imgestadistica, nodisponible1, progress1
 * and tab2 in that order and throws on the first one absent, so a returned binding has all four
 * set.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class Tab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgestadistica;

  @NonNull
  public final LinearLayout nodisponible1;

  @NonNull
  public final LinearLayout progress1;

  @NonNull
  public final LinearLayout tab2;

  private Tab2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgestadistica,
      @NonNull LinearLayout nodisponible1, @NonNull LinearLayout progress1,
      @NonNull LinearLayout tab2) {
    this.rootView = rootView;
    this.imgestadistica = imgestadistica;
    this.nodisponible1 = nodisponible1;
    this.progress1 = progress1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used here only for layout params. Attaching happens separately so root stays the
    // inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it holds the first missing id. With only
    // progress1 absent, the error names progress1 and tab2 is never checked.
    missingId: {
      id = R.id.imgestadistica;
      ImageView imgestadistica = ViewBindings.findChildViewById(rootView, id);
      if (imgestadistica == null) {
        break missingId;
      }

      id = R.id.nodisponible1;
      LinearLayout nodisponible1 = ViewBindings.findChildViewById(rootView, id);
      if (nodisponible1 == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearLayout progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, which getRoot then returns.
      return new Tab2Binding((LinearLayout) rootView, imgestadistica, nodisponible1, progress1,
          tab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
