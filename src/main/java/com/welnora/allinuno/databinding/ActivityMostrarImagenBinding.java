/*
 * Holds the views of the activity_mostrar_imagen layout: an ImageView, a PhotoView and the root.
 * inflate passes the root to bind, which looks up both children in turn and throws on the first
 * one missing.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityMostrarImagenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the root view for both.
   */
  public final ConstraintLayout main;

  public final ImageView imagenchat;
  public final PhotoView photoView;

  private ActivityMostrarImagenBinding(ConstraintLayout r, ImageView w, ConstraintLayout  c, PhotoView  p) {
    this.rootView   = r;


    this.imagenchat = w;
    this.main=c;
    this.photoView=p;
  }

  @Override
  public ConstraintLayout getRoot() { return rootView; }

  public static ActivityMostrarImagenBinding inflate(LayoutInflater i) {
    return inflate(i, null, false);
  }

  public static ActivityMostrarImagenBinding inflate(
          LayoutInflater i, ViewGroup parent, boolean attach) {

    // With attach true, the root is added to parent after inflation, so parent must then be
    // non-null.
    View v = i.inflate(R.layout.activity_mostrar_imagen, parent, false);
    if (attach) parent.addView(v);
    return bind(v);
  }

  public static ActivityMostrarImagenBinding bind(View view) {

    ImageView wheel =
            ViewBindings.findChildViewById(view, R.id.imagenchat);
    if (wheel == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.imagenchat));
    }


    // This lookup runs only after the ImageView was found, so a layout missing both views reports
    // only imagenchat.
    PhotoView wheel1 =
            ViewBindings.findChildViewById(view, R.id.photoView);
    if (wheel1 == null) {
      throw new NullPointerException(
              "Missing required view with ID: "
                      + view.getResources().getResourceName(R.id.photoView));
    }

    return new ActivityMostrarImagenBinding((ConstraintLayout) view, wheel, (ConstraintLayout) view,wheel1);
  }
}
