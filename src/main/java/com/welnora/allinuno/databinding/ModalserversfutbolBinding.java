/*
 * Binds a server-list layout with a progress bar, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate creates the root, optionally adds it to a parent, and passes it
 * to bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ModalserversfutbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cargaserver;

  @NonNull
  public final RecyclerView reciclerserver;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView50;

  private ModalserversfutbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cargaserver, @NonNull RecyclerView reciclerserver,
      @NonNull TextView textView33, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.cargaserver = cargaserver;
    this.reciclerserver = reciclerserver;
    this.textView33 = textView33;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalserversfutbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalserversfutbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater never attaches; a true attachToParent is handled by the
    // single addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modalserversfutbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalserversfutbolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Checks run in the order cargaserver, reciclerserver, textView33, textView50. If, say, only
    // textView33 is absent, the first two are found and the error names textView33 without
    // checking textView50.
    missingId: {
      id = R.id.cargaserver;
      ProgressBar cargaserver = ViewBindings.findChildViewById(rootView, id);
      if (cargaserver == null) {
        break missingId;
      }

      id = R.id.reciclerserver;
      RecyclerView reciclerserver = ViewBindings.findChildViewById(rootView, id);
      if (reciclerserver == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ModalserversfutbolBinding((ConstraintLayout) rootView, cargaserver, reciclerserver,
          textView33, textView50);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
