/*
 * Binds the fragment_rfavorito layout: a FrameLayout root holding a GridView, two LinearLayouts
 * and four TextViews, each exposed as a final public field. The inflate overloads build the view
 * tree and pass it to bind. bind looks up the seven children in field order and builds the binding
 * only when all of them are present. A missing child stops the lookup and raises a
 * NullPointerException naming that child's resource.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class FragmentRfavoritoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gfavorito;

  @NonNull
  public final LinearLayout lyfavorito;

  @NonNull
  public final LinearLayout lyfavoritolista;

  @NonNull
  public final TextView tcomenzar;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentRfavoritoBinding(@NonNull FrameLayout rootView, @NonNull GridView gfavorito,
      @NonNull LinearLayout lyfavorito, @NonNull LinearLayout lyfavoritolista,
      @NonNull TextView tcomenzar, @NonNull TextView textView39, @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.gfavorito = gfavorito;
    this.lyfavorito = lyfavorito;
    this.lyfavoritolista = lyfavoritolista;
    this.tcomenzar = tcomenzar;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root has no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static FragmentRfavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout for this fragment.
   *
   * @param inflater Inflater to use to inflate the layout.
   * @param parent Optional parent to be used for the generated layout.
   * @param attachToParent True to attach the generated layout to {@code parent}, false
   *                       otherwise.
   */
  @NonNull
  public static FragmentRfavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this returns the layout's own root. When
    // attachToParent is true the root is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_rfavorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfavoritoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Lookups stop at the first null result. If gfavorito, lyfavorito and lyfavoritolista are
    // found but tcomenzar is missing, id holds the tcomenzar id and the exception reports that
    // view, whether or not the later views exist.
    missingId: {
      id = R.id.gfavorito;
      GridView gfavorito = ViewBindings.findChildViewById(rootView, id);
      if (gfavorito == null) {
        break missingId;
      }

      id = R.id.lyfavorito;
      LinearLayout lyfavorito = ViewBindings.findChildViewById(rootView, id);
      if (lyfavorito == null) {
        break missingId;
      }

      id = R.id.lyfavoritolista;
      LinearLayout lyfavoritolista = ViewBindings.findChildViewById(rootView, id);
      if (lyfavoritolista == null) {
        break missingId;
      }

      id = R.id.tcomenzar;
      TextView tcomenzar = ViewBindings.findChildViewById(rootView, id);
      if (tcomenzar == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new FragmentRfavoritoBinding((FrameLayout) rootView, gfavorito, lyfavorito,
          lyfavoritolista, tcomenzar, textView39, textView42, textView43);
    }
    // The numeric id is converted to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
