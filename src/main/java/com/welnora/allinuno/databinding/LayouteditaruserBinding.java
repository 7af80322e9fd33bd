/*
 * Exposes the views of the layouteditaruser layout as typed fields. The CoordinatorLayout root is
 * also published as mainContent, and there are seven children: one TextView with the btneditar ID,
 * five other text views and a TextInputLayout. The inflate overloads inflate the layout and
 * delegate to bind, which resolves each child in declaration order. The first child not found
 * stops the chain, and its resource name is thrown in a NullPointerException. Only when every
 * lookup succeeds does the private constructor store the views, so a returned binding never holds
 * a null field.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayouteditaruserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btneditar;

  /**
   * This refers to the same object as rootView; bind never searches for it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView tcoin;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextInputLayout tlnombre;

  @NonNull
  public final TextView tuser;

  private LayouteditaruserBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btneditar,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView tcoin, @NonNull TextView textView12,
      @NonNull TextView textView27, @NonNull TextView tid, @NonNull TextInputLayout tlnombre,
      @NonNull TextView tuser) {
    this.rootView = rootView;
    this.btneditar = btneditar;
    this.mainContent = mainContent;
    this.tcoin = tcoin;
    this.textView12 = textView12;
    this.textView27 = textView27;
    this.tid = tid;
    this.tlnombre = tlnombre;
    this.tuser = tuser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouteditaruserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouteditaruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater can use parent only for layout params, and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layouteditaruser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouteditaruserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btneditar;
      // btneditar is checked before the root is cast. If this ID is absent, the error names
      // btneditar even when the root also has the wrong type.
      TextView btneditar = ViewBindings.findChildViewById(rootView, id);
      if (btneditar == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-CoordinatorLayout root that does contain btneditar
      // fails here with ClassCastException rather than with a missing-ID message.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tcoin;
      TextView tcoin = ViewBindings.findChildViewById(rootView, id);
      if (tcoin == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tid;
      TextView tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }

      id = R.id.tlnombre;
      TextInputLayout tlnombre = ViewBindings.findChildViewById(rootView, id);
      if (tlnombre == null) {
        break missingId;
      }

      id = R.id.tuser;
      TextView tuser = ViewBindings.findChildViewById(rootView, id);
      if (tuser == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. rootView and mainContent are
      // passed as the same view.
      return new LayouteditaruserBinding((CoordinatorLayout) rootView, btneditar, mainContent,
          tcoin, textView12, textView27, tid, tlnombre, tuser);
    }
    // getResourceName returns the package:type/entry form. A missing tuser, for example, reads as
    // com.welnora.allinuno:id/tuser in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
