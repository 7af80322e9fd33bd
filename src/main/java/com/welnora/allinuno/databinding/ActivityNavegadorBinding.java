/*
 * Holds the views of the activity_navegador layout: the root ConstraintLayout and its WebView.
 * inflate passes the root to bind, which requires the WebView and throws a NullPointerException
 * naming the missing ID if it is absent.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityNavegadorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both, so no child lookup is done for it.
   */
  public final ConstraintLayout webv;

  public final WebView webview;

  private ActivityNavegadorBinding(ConstraintLayout r, ConstraintLayout w, WebView wv) {
    this.rootView   = r;
    this.webv = w;
    this.webview = wv;

  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  public static ActivityNavegadorBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityNavegadorBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    View v = i.inflate(R.layout.activity_navegador, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityNavegadorBinding bind(View view) {

    WebView wheel =
            ViewBindings.findChildViewById(view, R.id.webview);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.webview));
    }

    // Both ConstraintLayout casts apply to the one root, which must be a ConstraintLayout or the
    // cast throws.
    return new ActivityNavegadorBinding((ConstraintLayout) view, (ConstraintLayout) view, wheel);
  }
}
