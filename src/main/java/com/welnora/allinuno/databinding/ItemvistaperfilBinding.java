/*
 * Binds the itemvistaperfil layout, which holds four circular image views, a Lottie animation
 * view, three text views and a plain view inside a LinearLayout root. bind looks up nine children
 * by id in field order, uses the root itself as lyfases, and throws a NullPointerException naming
 * the first child not found. Otherwise it passes the root and all ten views to the private
 * constructor. The inflate overloads only build the view tree and delegate to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemvistaperfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare that class under
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView btninstagram;

  @NonNull
  public final CircleImageView btntiltol;

  @NonNull
  public final CircleImageView btnyoutube;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * A LottieAnimationView from the Lottie library, checked like the image views, so the layout
   * must use that exact class under imgSlide4.
   */
  @NonNull
  public final LottieAnimationView imgSlide4;

  /**
   * lyfases and rootView are the same LinearLayout instance, so changes through either field
   * affect the root.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView perfilpuntos;

  @NonNull
  public final TextView tpdetalle;

  @NonNull
  public final TextView txtnombreuser;

  @NonNull
  public final View view11;

  private ItemvistaperfilBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView btninstagram, @NonNull CircleImageView btntiltol,
      @NonNull CircleImageView btnyoutube, @NonNull CircleImageView circleImageView,
      @NonNull LottieAnimationView imgSlide4, @NonNull LinearLayout lyfases,
      @NonNull TextView perfilpuntos, @NonNull TextView tpdetalle, @NonNull TextView txtnombreuser,
      @NonNull View view11) {
    this.rootView = rootView;
    this.btninstagram = btninstagram;
    this.btntiltol = btntiltol;
    this.btnyoutube = btnyoutube;
    this.circleImageView = circleImageView;
    this.imgSlide4 = imgSlide4;
    this.lyfases = lyfases;
    this.perfilpuntos = perfilpuntos;
    this.tpdetalle = tpdetalle;
    this.txtnombreuser = txtnombreuser;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemvistaperfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemvistaperfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; false keeps the inflater from attaching, so the branch
    // below is the sole place the view joins parent.
    View root = inflater.inflate(R.layout.itemvistaperfil, parent, false);
    if (attachToParent) {
      // Reaching here with a null parent throws, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemvistaperfilBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.btninstagram;
      CircleImageView btninstagram = ViewBindings.findChildViewById(rootView, id);
      if (btninstagram == null) {
        break missingId;
      }

      id = R.id.btntiltol;
      CircleImageView btntiltol = ViewBindings.findChildViewById(rootView, id);
      if (btntiltol == null) {
        break missingId;
      }

      id = R.id.btnyoutube;
      CircleImageView btnyoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnyoutube == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imgSlide4;
      LottieAnimationView imgSlide4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide4 == null) {
        break missingId;
      }

      // It needs no null check, and id still holds R.id.imgSlide4 here, which is harmless because
      // the next lookup overwrites it before any break.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.perfilpuntos;
      TextView perfilpuntos = ViewBindings.findChildViewById(rootView, id);
      if (perfilpuntos == null) {
        break missingId;
      }

      id = R.id.tpdetalle;
      TextView tpdetalle = ViewBindings.findChildViewById(rootView, id);
      if (tpdetalle == null) {
        break missingId;
      }

      id = R.id.txtnombreuser;
      TextView txtnombreuser = ViewBindings.findChildViewById(rootView, id);
      if (txtnombreuser == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Both the root argument and lyfases are the same cast root, so the cast fails only once,
      // with ClassCastException, if the root is not a LinearLayout.
      return new ItemvistaperfilBinding((LinearLayout) rootView, btninstagram, btntiltol, btnyoutube,
          circleImageView, imgSlide4, lyfases, perfilpuntos, tpdetalle, txtnombreuser, view11);
    }
    // Example: a layout without txtnombreuser passes the first seven lookups, breaks with id set
    // to R.id.txtnombreuser, and the message ends with id/txtnombreuser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
