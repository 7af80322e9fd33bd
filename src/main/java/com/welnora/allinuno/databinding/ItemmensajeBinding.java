/*
 * Binds the itemmensaje layout's five child views to final, typed fields under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind finds the ids in field order and
 * builds the holder only when all five are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ItemmensajeBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lychat;

  @NonNull
  public final TextView tadmin;

  /**
   * Looked up under the id tv_chat_text, and tvTime under tv_time. A renamed id has to be changed
   * in bind as well.
   */
  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtusuario;

  private ItemmensajeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lychat,
      @NonNull TextView tadmin, @NonNull TextView tvChatText, @NonNull TextView tvTime,
      @NonNull TextView txtusuario) {
    this.rootView = rootView;
    this.lychat = lychat;
    this.tadmin = tadmin;
    this.tvChatText = tvChatText;
    this.tvTime = tvTime;
    this.txtusuario = txtusuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmensajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must be
   * non-null. With false, parent only supplies layout params.
   */
  @NonNull
  public static ItemmensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemmensaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs. For example, with tadmin absent, id stays at
   * R.id.tadmin, the second of five lookups, and tv_chat_text, tv_time and txtusuario are not
   * searched.
   */
  @NonNull
  public static ItemmensajeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.lychat;
      LinearLayout lychat = ViewBindings.findChildViewById(rootView, id);
      if (lychat == null) {
        break missingId;
      }

      id = R.id.tadmin;
      TextView tadmin = ViewBindings.findChildViewById(rootView, id);
      if (tadmin == null) {
        break missingId;
      }

      id = R.id.tv_chat_text;
      TextView tvChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtusuario;
      TextView txtusuario = ViewBindings.findChildViewById(rootView, id);
      if (txtusuario == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new ItemmensajeBinding((RelativeLayout) rootView, lychat, tadmin, tvChatText, tvTime,
          txtusuario);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
