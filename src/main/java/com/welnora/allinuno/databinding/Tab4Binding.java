/*
 * Wraps the R.layout.tab4 tree in an object holding its LinearLayout root and six child views: an
 * ImageView, three LinearLayouts and two TextViews. Both inflate overloads end in bind. bind
 * checks the six ids in declaration order and throws a NullPointerException naming the first one
 * not found, so callers never get a partly filled binding.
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

public final class Tab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgalineacion;

  @NonNull
  public final LinearLayout nodisponible2;

  @NonNull
  public final LinearLayout progress2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView58;

  /**
   * Private, because bind is the only caller and it passes views all found under the same
   * rootView.
   */
  private Tab4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgalineacion,
      @NonNull LinearLayout nodisponible2, @NonNull LinearLayout progress2,
      @NonNull LinearLayout tab3, @NonNull TextView textView41, @NonNull TextView textView58) {
    this.rootView = rootView;
    this.imgalineacion = imgalineacion;
    this.nodisponible2 = nodisponible2;
    this.progress2 = progress2;
    this.tab3 = tab3;
    this.textView41 = textView41;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching is done by hand
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. If textView41 and textView58 are both absent, only
    // textView41 is reported because the search stops there.
    missingId: {
      id = R.id.imgalineacion;
      ImageView imgalineacion = ViewBindings.findChildViewById(rootView, id);
      if (imgalineacion == null) {
        break missingId;
      }

      id = R.id.nodisponible2;
      LinearLayout nodisponible2 = ViewBindings.findChildViewById(rootView, id);
      if (nodisponible2 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearLayout progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to a root that is a LinearLayout. A root of any
      // other type fails with ClassCastException, but only after all six lookups succeed.
      return new Tab4Binding((LinearLayout) rootView, imgalineacion, nodisponible2, progress2, tab3,
          textView41, textView58);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
