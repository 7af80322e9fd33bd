/*
 * Holds typed references to the views of the layoutchatradio layout. The ConstraintLayout root
 * also serves as designBottomSheet, and there are five children: a message field, a grid, a send
 * image, a profile image and a text view. inflate creates the tree and hands it to bind, and bind
 * can also wrap an existing tree. bind checks the children one by one and either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find. All
 * fields are final and non-null, so callers can use them without null checks once a binding
 * exists.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutchatradioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final GridView gridchat;

  @NonNull
  public final ImageView imgenviarchat;

  @NonNull
  public final CircleImageView imgfotoperfil;

  @NonNull
  public final TextView tcerrar;

  private LayoutchatradioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout designBottomSheet, @NonNull EditText etMessage,
      @NonNull GridView gridchat, @NonNull ImageView imgenviarchat,
      @NonNull CircleImageView imgfotoperfil, @NonNull TextView tcerrar) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.etMessage = etMessage;
    this.gridchat = gridchat;
    this.imgenviarchat = imgenviarchat;
    this.imgfotoperfil = imgfotoperfil;
    this.tcerrar = tcerrar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutchatradioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutchatradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from parent. The
    // addView below then attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.layoutchatradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutchatradioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore fails with
      // ClassCastException and never produces the missing-ID message.
      ConstraintLayout designBottomSheet = (ConstraintLayout) rootView;

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.gridchat;
      GridView gridchat = ViewBindings.findChildViewById(rootView, id);
      if (gridchat == null) {
        break missingId;
      }

      id = R.id.imgenviarchat;
      ImageView imgenviarchat = ViewBindings.findChildViewById(rootView, id);
      if (imgenviarchat == null) {
        break missingId;
      }

      id = R.id.imgfotoperfil;
      // findChildViewById is generic, so the type is taken from this variable. A view with this ID
      // but of another class fails with ClassCastException at this assignment instead of yielding
      // null.
      CircleImageView imgfotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (imgfotoperfil == null) {
        break missingId;
      }

      id = R.id.tcerrar;
      TextView tcerrar = ViewBindings.findChildViewById(rootView, id);
      if (tcerrar == null) {
        break missingId;
      }

      return new LayoutchatradioBinding((ConstraintLayout) rootView, designBottomSheet, etMessage,
          gridchat, imgenviarchat, imgfotoperfil, tcerrar);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
