/*
 * Wraps the fragment_chat_partido2 layout, a FrameLayout containing a RecyclerView named recicler,
 * an EditText for input, the text views btnimg and btsend, an ImageView, two RelativeLayouts and
 * two LinearLayouts. The inflate overloads build the view tree and pass its root to bind, which
 * looks up all nine children in a fixed order and constructs the binding only if every one is
 * found. Because construction is all-or-nothing, code holding an instance can use any public field
 * without null checks, and getRoot returns the FrameLayout to use as the fragment's view.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class FragmentChatPartido2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnimg;

  @NonNull
  public final TextView btsend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imgchat;

  @NonNull
  public final LinearLayout nodisponible3;

  @NonNull
  public final RecyclerView recicler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlchat;

  @NonNull
  public final LinearLayout tab4;

  private FragmentChatPartido2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnimg,
      @NonNull TextView btsend, @NonNull EditText etMessage, @NonNull ImageView imgchat,
      @NonNull LinearLayout nodisponible3, @NonNull RecyclerView recicler,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlchat,
      @NonNull LinearLayout tab4) {
    this.rootView = rootView;
    this.btnimg = btnimg;
    this.btsend = btsend;
    this.etMessage = etMessage;
    this.imgchat = imgchat;
    this.nodisponible3 = nodisponible3;
    this.recicler = recicler;
    this.rlBottom = rlBottom;
    this.rlchat = rlchat;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPartido2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPartido2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters; false leaves any attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_chat_partido2, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPartido2Binding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress so the error path after the block can name the
    // missing view.
    int id;
    missingId: {
      // Nine lookups run in this order and the first absent one ends binding, so later missing
      // views go unreported until this one is present.
      id = R.id.btnimg;
      TextView btnimg = ViewBindings.findChildViewById(rootView, id);
      if (btnimg == null) {
        break missingId;
      }

      id = R.id.btsend;
      TextView btsend = ViewBindings.findChildViewById(rootView, id);
      if (btsend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imgchat;
      ImageView imgchat = ViewBindings.findChildViewById(rootView, id);
      if (imgchat == null) {
        break missingId;
      }

      id = R.id.nodisponible3;
      LinearLayout nodisponible3 = ViewBindings.findChildViewById(rootView, id);
      if (nodisponible3 == null) {
        break missingId;
      }

      id = R.id.recicler;
      RecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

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

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new FragmentChatPartido2Binding((FrameLayout) rootView, btnimg, btsend, etMessage,
          imgchat, nodisponible3, recicler, rlBottom, rlchat, tab4);
    }
    // getResourceName renders the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
