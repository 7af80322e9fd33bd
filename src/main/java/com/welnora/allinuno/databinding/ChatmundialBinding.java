/*
 * Gives typed access to the chatmundial layout: a RelativeLayout root with two ImageViews, two
 * LinearLayouts and six TextViews, most in pairs whose names end in l and r. Both inflate
 * overloads inflate the layout and end in bind, which can also wrap a root inflated elsewhere.
 * bind finds ten children by ID, sets rl to the root itself, and builds the binding only if none
 * is missing.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ChatmundialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgg1;

  @NonNull
  public final ImageView imgg2;

  @NonNull
  public final LinearLayout lychatl;

  @NonNull
  public final LinearLayout lychatr;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChatTextl;

  @NonNull
  public final TextView tvChatTextr;

  @NonNull
  public final TextView tvTimel;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView txtusuariol;

  @NonNull
  public final TextView txtusuarior;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ChatmundialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgg1,
      @NonNull ImageView imgg2, @NonNull LinearLayout lychatl, @NonNull LinearLayout lychatr,
      @NonNull RelativeLayout rl, @NonNull TextView tvChatTextl, @NonNull TextView tvChatTextr,
      @NonNull TextView tvTimel, @NonNull TextView tvTimer, @NonNull TextView txtusuariol,
      @NonNull TextView txtusuarior) {
    this.rootView = rootView;
    this.imgg1 = imgg1;
    this.imgg2 = imgg2;
    this.lychatl = lychatl;
    this.lychatr = lychatr;
    this.rl = rl;
    this.tvChatTextl = tvChatTextl;
    this.tvChatTextr = tvChatTextr;
    this.tvTimel = tvTimel;
    this.tvTimer = tvTimer;
    this.txtusuariol = txtusuariol;
    this.txtusuarior = txtusuarior;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatmundialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatmundialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.chatmundial, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatmundialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; a missing view breaks out with id naming
    // it, e.g. imgg1 found but imgg2 absent leaves id equal to R.id.imgg2.
    missingId: {
      id = R.id.imgg1;
      ImageView imgg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgg1 == null) {
        break missingId;
      }

      id = R.id.imgg2;
      ImageView imgg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgg2 == null) {
        break missingId;
      }

      id = R.id.lychatl;
      LinearLayout lychatl = ViewBindings.findChildViewById(rootView, id);
      if (lychatl == null) {
        break missingId;
      }

      id = R.id.lychatr;
      LinearLayout lychatr = ViewBindings.findChildViewById(rootView, id);
      if (lychatr == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups have passed.
      RelativeLayout rl = (RelativeLayout) rootView;

      // IDs with underscores, such as tv_chat_textl and tv_timer, back the camel-case fields
      // tvChatTextl and tvTimer.
      id = R.id.tv_chat_textl;
      TextView tvChatTextl = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTextl == null) {
        break missingId;
      }

      id = R.id.tv_chat_textr;
      TextView tvChatTextr = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTextr == null) {
        break missingId;
      }

      id = R.id.tv_timel;
      TextView tvTimel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimel == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.txtusuariol;
      TextView txtusuariol = ViewBindings.findChildViewById(rootView, id);
      if (txtusuariol == null) {
        break missingId;
      }

      id = R.id.txtusuarior;
      TextView txtusuarior = ViewBindings.findChildViewById(rootView, id);
      if (txtusuarior == null) {
        break missingId;
      }

      return new ChatmundialBinding((RelativeLayout) rootView, imgg1, imgg2, lychatl, lychatr, rl,
          tvChatTextl, tvChatTextr, tvTimel, tvTimer, txtusuariol, txtusuarior);
    }
    // Reached only by break; the message uses the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
