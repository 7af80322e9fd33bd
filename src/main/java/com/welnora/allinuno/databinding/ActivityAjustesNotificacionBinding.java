/*
 * Turns the activity_ajustes_notificacion layout into a typed holder of its root ConstraintLayout,
 * eight Switch views and one TextView. Both inflate overloads end in bind. bind finds each view
 * below the root by id and stops at the first one that is absent, throwing a NullPointerException
 * that names it. If all are found, it builds the holder through the private constructor. Callers
 * put getRoot into their view hierarchy and then use the final public fields directly.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityAjustesNotificacionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the root
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch snoti2;

  @NonNull
  public final Switch snoticias2;

  @NonNull
  public final Switch switcha;

  @NonNull
  public final Switch switchj;

  @NonNull
  public final Switch switchn;

  @NonNull
  public final Switch switchp;

  @NonNull
  public final Switch switchs;

  @NonNull
  public final Switch switcht;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only from bind, which has already proved every argument non-null before the holder
   * exists.
   */
  private ActivityAjustesNotificacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch snoti2, @NonNull Switch snoticias2, @NonNull Switch switcha,
      @NonNull Switch switchj, @NonNull Switch switchn, @NonNull Switch switchp,
      @NonNull Switch switchs, @NonNull Switch switcht, @NonNull TextView textView) {
    this.rootView = rootView;
    this.snoti2 = snoti2;
    this.snoticias2 = snoticias2;
    this.switcha = switcha;
    this.switchj = switchj;
    this.switchn = switchn;
    this.switchp = switchp;
    this.switchs = switchs;
    this.switcht = switcht;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAjustesNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater cannot fit the root's layout params to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjustesNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false. Attaching through the inflater would make inflate return the parent instead of this
    // layout's own root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ajustes_notificacion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjustesNotificacionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the error path with id still holding the identifier
    // that failed. Example: if snoti2 is found but snoticias2 is not, id is R.id.snoticias2 and
    // the seven later lookups never run.
    missingId: {
      id = R.id.snoti2;
      Switch snoti2 = ViewBindings.findChildViewById(rootView, id);
      if (snoti2 == null) {
        break missingId;
      }

      id = R.id.snoticias2;
      Switch snoticias2 = ViewBindings.findChildViewById(rootView, id);
      if (snoticias2 == null) {
        break missingId;
      }

      id = R.id.switcha;
      Switch switcha = ViewBindings.findChildViewById(rootView, id);
      if (switcha == null) {
        break missingId;
      }

      id = R.id.switchj;
      Switch switchj = ViewBindings.findChildViewById(rootView, id);
      if (switchj == null) {
        break missingId;
      }

      id = R.id.switchn;
      Switch switchn = ViewBindings.findChildViewById(rootView, id);
      if (switchn == null) {
        break missingId;
      }

      id = R.id.switchp;
      Switch switchp = ViewBindings.findChildViewById(rootView, id);
      if (switchp == null) {
        break missingId;
      }

      id = R.id.switchs;
      Switch switchs = ViewBindings.findChildViewById(rootView, id);
      if (switchs == null) {
        break missingId;
      }

      id = R.id.switcht;
      Switch switcht = ViewBindings.findChildViewById(rootView, id);
      if (switcht == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityAjustesNotificacionBinding((ConstraintLayout) rootView, snoti2,
          snoticias2, switcha, switchj, switchn, switchp, switchs, switcht, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
