/*
 * Wraps the root of the fragment_manga_canvas layout. No child views are bound by id, so the
 * binding holds only that root as a FrameLayout. inflate inflates R.layout.fragment_manga_canvas,
 * adds it to parent when asked, and passes it to bind, which checks and casts it.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnora.allinuno.R;

public final class FragmentMangaCanvasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMangaCanvasBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMangaCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMangaCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manga_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMangaCanvasBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite @NonNull, because the annotation is not enforced at run
    // time; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException at this cast.
    return new FragmentMangaCanvasBinding((FrameLayout) rootView);
  }
}
