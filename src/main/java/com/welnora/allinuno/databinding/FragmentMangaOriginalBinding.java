/*
 * Wraps the root of the fragment_manga_original layout; no children are bound, so getRoot returns
 * the only view held. inflate builds R.layout.fragment_manga_original, adds it to parent when
 * attachToParent is true, and passes it to bind, which rejects null and casts it to FrameLayout.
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

public final class FragmentMangaOriginalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMangaOriginalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMangaOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMangaOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manga_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMangaOriginalBinding bind(@NonNull View rootView) {
    // Guards against null even though the parameter is marked @NonNull, since that marking has no
    // run-time effect; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMangaOriginalBinding((FrameLayout) rootView);
  }
}
