/*
 * Binds the five child views of the itemchatradio layout to final, typed fields. inflate builds
 * the tree and passes its root to bind. bind resolves the ids in field order and calls the private
 * constructor only when all five are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemchatradioBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  /**
   * A view of a class other than CircleImageView under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgchatuser;

  @NonNull
  public final TextView tfechachat;

  @NonNull
  public final TextView tmensajechat;

  @NonNull
  public final TextView tnombrechat;

  private ItemchatradioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
      @NonNull CircleImageView imgchatuser, @NonNull TextView tfechachat,
      @NonNull TextView tmensajechat, @NonNull TextView tnombrechat) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.imgchatuser = imgchatuser;
    this.tfechachat = tfechachat;
    this.tmensajechat = tmensajechat;
    this.tnombrechat = tnombrechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemchatradioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. When it is false, parent only supplies layout params.
   */
  @NonNull
  public static ItemchatradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemchatradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs. For example, if tmensajechat is absent, the
   * break leaves id at R.id.tmensajechat, the fourth of five lookups, and tnombrechat is never
   * searched.
   */
  @NonNull
  public static ItemchatradioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgchatuser;
      CircleImageView imgchatuser = ViewBindings.findChildViewById(rootView, id);
      if (imgchatuser == null) {
        break missingId;
      }

      id = R.id.tfechachat;
      TextView tfechachat = ViewBindings.findChildViewById(rootView, id);
      if (tfechachat == null) {
        break missingId;
      }

      id = R.id.tmensajechat;
      TextView tmensajechat = ViewBindings.findChildViewById(rootView, id);
      if (tmensajechat == null) {
        break missingId;
      }

      id = R.id.tnombrechat;
      TextView tnombrechat = ViewBindings.findChildViewById(rootView, id);
      if (tnombrechat == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ItemchatradioBinding((ConstraintLayout) rootView, imageView9, imgchatuser,
          tfechachat, tmensajechat, tnombrechat);
    }
    // Resolves the id recorded at the break to its resource name, so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
