/*
 * Gives typed access to a comment-options layout whose LinearLayout root holds four text-view
 * options. Inflating loads the layout and defers to bind. bind takes the root as mainContent, then
 * resolves the four options in order. It builds the binding only if all four are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ModalcomentariooptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since both come from casting rootView in bind.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView opcioncompartir;

  @NonNull
  public final TextView opcionlike;

  @NonNull
  public final TextView opcionreportaruser;

  @NonNull
  public final TextView opcionreportecomentario;

  private ModalcomentariooptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull TextView opcioncompartir,
      @NonNull TextView opcionlike, @NonNull TextView opcionreportaruser,
      @NonNull TextView opcionreportecomentario) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.opcioncompartir = opcioncompartir;
    this.opcionlike = opcionlike;
    this.opcionreportaruser = opcionreportaruser;
    this.opcionreportecomentario = opcionreportecomentario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalcomentariooptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalcomentariooptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce layout params; attachment is left to addView so the
    // view is added once.
    View root = inflater.inflate(R.layout.modalcomentariooption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalcomentariooptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when all four options exist.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.opcioncompartir;
      TextView opcioncompartir = ViewBindings.findChildViewById(rootView, id);
      if (opcioncompartir == null) {
        break missingId;
      }

      id = R.id.opcionlike;
      TextView opcionlike = ViewBindings.findChildViewById(rootView, id);
      if (opcionlike == null) {
        break missingId;
      }

      id = R.id.opcionreportaruser;
      TextView opcionreportaruser = ViewBindings.findChildViewById(rootView, id);
      if (opcionreportaruser == null) {
        break missingId;
      }

      id = R.id.opcionreportecomentario;
      TextView opcionreportecomentario = ViewBindings.findChildViewById(rootView, id);
      if (opcionreportecomentario == null) {
        break missingId;
      }

      return new ModalcomentariooptionBinding((LinearLayout) rootView, mainContent, opcioncompartir,
          opcionlike, opcionreportaruser, opcionreportecomentario);
    }
    // Reached only through a break, so id holds the last id tried, the one whose view was null.
    // For example, a missing opcionlike is reported as opcionlike, and opcionreportaruser is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
