/*
 * Binds the activity_chat_mensaje layout, holding its root ConstraintLayout and four required
 * child views. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by id and builds the instance only when all four are found; otherwise it throws, naming
 * the first missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityChatMensajeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final GridView gchat;

  @NonNull
  public final ImageView imgenviarchat;

  @NonNull
  public final LinearLayout lmensaje;

  @NonNull
  public static ActivityChatMensajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_mensaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMensajeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.gchat;
      GridView gchat = ViewBindings.findChildViewById(rootView, id);
      if (gchat == null) {
        break missingId;
      }

      id = R.id.imgenviarchat;
      ImageView imgenviarchat = ViewBindings.findChildViewById(rootView, id);
      if (imgenviarchat == null) {
        break missingId;
      }

      id = R.id.lmensaje;
      LinearLayout lmensaje = ViewBindings.findChildViewById(rootView, id);
      if (lmensaje == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityChatMensajeBinding((ConstraintLayout) rootView, etMessage, gchat,
          imgenviarchat, lmensaje);
    }
    // Turns the numeric id into its full resource name; for example, a missing gchat gives a
    // message ending in id/gchat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityChatMensajeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMessage,
      @NonNull GridView gchat, @NonNull ImageView imgenviarchat, @NonNull LinearLayout lmensaje) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.gchat = gchat;
    this.imgenviarchat = imgenviarchat;
    this.lmensaje = lmensaje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
