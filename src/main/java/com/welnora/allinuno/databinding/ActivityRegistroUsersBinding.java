/*
 * Binds the activity_registro_users layout to four typed child fields: a TextView, a CheckBox, an
 * EditText and a circular image. Both inflate overloads end in bind, which resolves the children
 * in that order and throws on the first absent one, naming its id. The root is held privately and
 * returned by getRoot.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegistroUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btncontinuar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtnombre;

  @NonNull
  public final CircleImageView imageView;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private ActivityRegistroUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btncontinuar, @NonNull CheckBox checkBox, @NonNull EditText edtnombre,
      @NonNull CircleImageView imageView) {
    this.rootView = rootView;
    this.btncontinuar = btncontinuar;
    this.checkBox = checkBox;
    this.edtnombre = edtnombre;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registro_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With btncontinuar and checkBox present and edtnombre missing, id is R.id.edtnombre when the
    // block breaks, and imageView is never looked up.
    missingId: {
      id = R.id.btncontinuar;
      TextView btncontinuar = ViewBindings.findChildViewById(rootView, id);
      if (btncontinuar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtnombre;
      EditText edtnombre = ViewBindings.findChildViewById(rootView, id);
      if (edtnombre == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The avatar binding uses the same R.id.imageView, but this lookup searches only this root's
      // tree, so the two do not clash.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root of the wrong type.
      return new ActivityRegistroUsersBinding((ConstraintLayout) rootView, btncontinuar, checkBox,
          edtnombre, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
