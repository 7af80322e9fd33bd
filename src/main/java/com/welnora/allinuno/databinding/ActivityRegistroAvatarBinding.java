/*
 * Binds the activity_registro_avatar layout: a TextView in btncontinuar, a circular image, a
 * RecyclerView and another TextView, with the root stored again in main. bind resolves the four
 * children in order and throws on the first missing one. The root is cast between the second and
 * third lookups, so a root of the wrong type is only noticed once btncontinuar and imageView have
 * been found.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegistroAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btncontinuar;

  @NonNull
  public final CircleImageView imageView;

  /**
   * The same object that getRoot returns. bind takes it from the root view, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tnombrehola;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ActivityRegistroAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btncontinuar, @NonNull CircleImageView imageView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull TextView tnombrehola) {
    this.rootView = rootView;
    this.btncontinuar = btncontinuar;
    this.imageView = imageView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tnombrehola = tnombrehola;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registro_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btncontinuar is found but imageView is not, id is R.id.imageView when the block is left,
    // and the recyclerView and tnombrehola checks never run.
    missingId: {
      id = R.id.btncontinuar;
      TextView btncontinuar = ViewBindings.findChildViewById(rootView, id);
      if (btncontinuar == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Because the cast sits here, a root of another type throws ClassCastException after the
      // first two lookups pass but before the recyclerView lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tnombrehola;
      TextView tnombrehola = ViewBindings.findChildViewById(rootView, id);
      if (tnombrehola == null) {
        break missingId;
      }

      return new ActivityRegistroAvatarBinding((ConstraintLayout) rootView, btncontinuar, imageView,
          main, recyclerView, tnombrehola);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
