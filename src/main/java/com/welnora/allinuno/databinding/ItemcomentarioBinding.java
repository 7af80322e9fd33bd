/*
 * Binds the itemcomentario layout's views to eleven typed fields plus the root. inflate creates
 * the tree and passes its root to bind. bind looks up ten child ids in field order, takes llitem
 * from the root itself, and then hands everything to the private constructor. llitem and getRoot
 * therefore return the same LinearLayout, so a change made through one shows in the other. If a
 * child is missing, bind throws a NullPointerException naming that id instead of returning a
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemcomentarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comentariooption;

  @NonNull
  public final CircleImageView imgchatuser;

  /**
   * Not a separate child: bind stores the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final TextView tcomentario;

  @NonNull
  public final TextView tfechacomentario;

  @NonNull
  public final TextView tlikecomentario;

  @NonNull
  public final TextView tnolikecomentario;

  @NonNull
  public final TextView tpuntajecomentario;

  @NonNull
  public final TextView tusername;

  @NonNull
  public final TextView tvermas;

  /**
   * Held as a plain View, so any view class under the view5 id passes its lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so only bind creates instances, after every child lookup has succeeded.
   */
  private ItemcomentarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comentariooption, @NonNull CircleImageView imgchatuser,
      @NonNull LinearLayout llitem, @NonNull TextView tcomentario,
      @NonNull TextView tfechacomentario, @NonNull TextView tlikecomentario,
      @NonNull TextView tnolikecomentario, @NonNull TextView tpuntajecomentario,
      @NonNull TextView tusername, @NonNull TextView tvermas, @NonNull View view5) {
    this.rootView = rootView;
    this.comentariooption = comentariooption;
    this.imgchatuser = imgchatuser;
    this.llitem = llitem;
    this.tcomentario = tcomentario;
    this.tfechacomentario = tfechacomentario;
    this.tlikecomentario = tlikecomentario;
    this.tnolikecomentario = tnolikecomentario;
    this.tpuntajecomentario = tpuntajecomentario;
    this.tusername = tusername;
    this.tvermas = tvermas;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemcomentarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it after inflation.
   * With false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemcomentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemcomentario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all ten child ids. The first id that cannot
   * be found is the one reported.
   */
  @NonNull
  public static ItemcomentarioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.comentariooption;
      TextView comentariooption = ViewBindings.findChildViewById(rootView, id);
      if (comentariooption == null) {
        break missingId;
      }

      id = R.id.imgchatuser;
      CircleImageView imgchatuser = ViewBindings.findChildViewById(rootView, id);
      if (imgchatuser == null) {
        break missingId;
      }

      // No lookup and no id change here. The cast runs before the remaining lookups, so a root
      // that is not a LinearLayout fails with ClassCastException even when later ids are also
      // missing.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.tcomentario;
      TextView tcomentario = ViewBindings.findChildViewById(rootView, id);
      if (tcomentario == null) {
        break missingId;
      }

      id = R.id.tfechacomentario;
      TextView tfechacomentario = ViewBindings.findChildViewById(rootView, id);
      if (tfechacomentario == null) {
        break missingId;
      }

      id = R.id.tlikecomentario;
      TextView tlikecomentario = ViewBindings.findChildViewById(rootView, id);
      if (tlikecomentario == null) {
        break missingId;
      }

      id = R.id.tnolikecomentario;
      TextView tnolikecomentario = ViewBindings.findChildViewById(rootView, id);
      if (tnolikecomentario == null) {
        break missingId;
      }

      id = R.id.tpuntajecomentario;
      TextView tpuntajecomentario = ViewBindings.findChildViewById(rootView, id);
      if (tpuntajecomentario == null) {
        break missingId;
      }

      id = R.id.tusername;
      TextView tusername = ViewBindings.findChildViewById(rootView, id);
      if (tusername == null) {
        break missingId;
      }

      id = R.id.tvermas;
      TextView tvermas = ViewBindings.findChildViewById(rootView, id);
      if (tvermas == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. rootView is passed twice, as the root
      // and as llitem.
      return new ItemcomentarioBinding((LinearLayout) rootView, comentariooption, imgchatuser,
          llitem, tcomentario, tfechacomentario, tlikecomentario, tnolikecomentario,
          tpuntajecomentario, tusername, tvermas, view5);
    }
    // Only runs after a break. id still holds the lookup that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
