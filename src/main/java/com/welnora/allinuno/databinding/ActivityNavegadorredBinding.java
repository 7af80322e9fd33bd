/*
 * Holds the views of the activity_navegadorred layout: the root and one WebView. Either inflate
 * overload inflates the layout and calls bind. bind finds the WebView under the root, throws if it
 * is missing, and stores both views in an object with final fields.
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

public final class ActivityNavegadorredBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView webview;

  private ActivityNavegadorredBinding(ConstraintLayout r,  WebView wv) {
    this.rootView   = r;

    this.webview = wv;

  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityNavegadorredBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityNavegadorredBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    View v = i.inflate(R.layout.activity_navegadorred, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityNavegadorredBinding bind(View view) {

    // findChildViewById searches the views below the given root, not the root itself.
    WebView wheel =
            ViewBindings.findChildViewById(view, R.id.webview);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.webview));
    }

    return new ActivityNavegadorredBinding((ConstraintLayout) view, wheel);
  }
}
