package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

/**
 * A view binding class for the layout {@code res/layout/fragment_grupos.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentGruposBinding implements ViewBinding {
  /**
   * Root of fragment_grupos, a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridgrupos;

  /**
   * Called only from bind(), once gridgrupos was found, so both fields are non-null.
   */
  private FragmentGruposBinding(@NonNull LinearLayout rootView, @NonNull GridView gridgrupos) {
    this.rootView = rootView;
    this.gridgrupos = gridgrupos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGruposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGruposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent.
    View root = inflater.inflate(R.layout.fragment_grupos, parent, false);
    // Manual attach; requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGruposBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The only required child, so any failure reports gridgrupos.
      id = R.id.gridgrupos;
      GridView gridgrupos = ViewBindings.findChildViewById(rootView, id);
      if (gridgrupos == null) {
        break missingId;
      }

      return new FragmentGruposBinding((LinearLayout) rootView, gridgrupos);
    }
    // Only gridgrupos can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
