/*
 * Gives typed access to the eleven child views of the activity_update layout (five TextViews, an
 * EditText, two LottieAnimationViews, a RecyclerView and two RelativeLayouts) plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * may also be called on a root obtained elsewhere. bind checks the children one by one and returns
 * an instance only if none is missing; otherwise it throws, naming the first absent ID.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnactualizar;

  @NonNull
  public final TextView btneditarda;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LottieAnimationView imgSlide;

  @NonNull
  public final LottieAnimationView imgenviar;

  @NonNull
  public final RecyclerView recicler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlchat;

  @NonNull
  public final TextView txtdetalleupdate;

  @NonNull
  public final TextView txtmodulo;

  @NonNull
  public final TextView txtrandom;

  /**
   * Called only from bind, once all eleven children have been found.
   */
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnactualizar, @NonNull TextView btneditarda, @NonNull EditText etMessage,
      @NonNull LottieAnimationView imgSlide, @NonNull LottieAnimationView imgenviar,
      @NonNull RecyclerView recicler, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlchat, @NonNull TextView txtdetalleupdate,
      @NonNull TextView txtmodulo, @NonNull TextView txtrandom) {
    this.rootView = rootView;
    this.btnactualizar = btnactualizar;
    this.btneditarda = btneditarda;
    this.etMessage = etMessage;
    this.imgSlide = imgSlide;
    this.imgenviar = imgenviar;
    this.recicler = recicler;
    this.rlBottom = rlBottom;
    this.rlchat = rlchat;
    this.txtdetalleupdate = txtdetalleupdate;
    this.txtmodulo = txtmodulo;
    this.txtrandom = txtrandom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root, not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing view; id always holds the ID
    // being searched, so after a break it names that view.
    missingId: {
      id = R.id.btnactualizar;
      TextView btnactualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnactualizar == null) {
        break missingId;
      }

      id = R.id.btneditarda;
      TextView btneditarda = ViewBindings.findChildViewById(rootView, id);
      if (btneditarda == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imgSlide;
      LottieAnimationView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.imgenviar;
      LottieAnimationView imgenviar = ViewBindings.findChildViewById(rootView, id);
      if (imgenviar == null) {
        break missingId;
      }

      id = R.id.recicler;
      RecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

      // Resource ID rl_bottom backs the field rlBottom, the only ID here whose spelling differs
      // from its field name.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlchat;
      RelativeLayout rlchat = ViewBindings.findChildViewById(rootView, id);
      if (rlchat == null) {
        break missingId;
      }

      id = R.id.txtdetalleupdate;
      TextView txtdetalleupdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdetalleupdate == null) {
        break missingId;
      }

      id = R.id.txtmodulo;
      TextView txtmodulo = ViewBindings.findChildViewById(rootView, id);
      if (txtmodulo == null) {
        break missingId;
      }

      id = R.id.txtrandom;
      TextView txtrandom = ViewBindings.findChildViewById(rootView, id);
      if (txtrandom == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, btnactualizar, btneditarda,
          etMessage, imgSlide, imgenviar, recicler, rlBottom, rlchat, txtdetalleupdate, txtmodulo,
          txtrandom);
    }
    // Reached only by break; the message carries the full resource name of the first missing ID,
    // not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
