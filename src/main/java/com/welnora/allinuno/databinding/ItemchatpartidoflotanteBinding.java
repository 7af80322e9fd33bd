/*
 * Binds the views of the itemchatpartidoflotante layout to typed fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up thirteen child ids in a fixed order and, only when all of them are
 * found, passes them with the root to the private constructor. Every field is final and set only
 * there, so a binding never changes after it is made. A missing child stops bind with a
 * NullPointerException naming the first absent id, so bind never returns a half-filled binding.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemchatpartidoflotanteBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, so a root of any other class
   * fails with ClassCastException before the object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgchatpartido;

  @NonNull
  public final ImageView imgchatpartido2;

  /**
   * imgchatuser and imgchatuser2 are typed CircleImageView, so a view of another class under
   * either id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imgchatuser;

  @NonNull
  public final CircleImageView imgchatuser2;

  @NonNull
  public final LinearLayout lchatotro;

  @NonNull
  public final LinearLayout lchatyo;

  @NonNull
  public final TextView tfechachat;

  @NonNull
  public final TextView tfechachat2;

  @NonNull
  public final TextView tmensajechat;

  @NonNull
  public final TextView tmensajechat2;

  @NonNull
  public final TextView tnombrechat;

  @NonNull
  public final TextView tnombrechat2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemchatpartidoflotanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull ImageView imgchatpartido,
      @NonNull ImageView imgchatpartido2, @NonNull CircleImageView imgchatuser,
      @NonNull CircleImageView imgchatuser2, @NonNull LinearLayout lchatotro,
      @NonNull LinearLayout lchatyo, @NonNull TextView tfechachat, @NonNull TextView tfechachat2,
      @NonNull TextView tmensajechat, @NonNull TextView tmensajechat2,
      @NonNull TextView tnombrechat, @NonNull TextView tnombrechat2) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.imgchatpartido = imgchatpartido;
    this.imgchatpartido2 = imgchatpartido2;
    this.imgchatuser = imgchatuser;
    this.imgchatuser2 = imgchatuser2;
    this.lchatotro = lchatotro;
    this.lchatyo = lchatyo;
    this.tfechachat = tfechachat;
    this.tfechachat2 = tfechachat2;
    this.tmensajechat = tmensajechat;
    this.tmensajechat2 = tmensajechat2;
    this.tnombrechat = tnombrechat;
    this.tnombrechat2 = tnombrechat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ItemchatpartidoflotanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added by
   * hand afterwards, so parent must then be non-null. When attachToParent is false, parent only
   * lends layout params to the root.
   */
  @NonNull
  public static ItemchatpartidoflotanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemchatpartidoflotante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the lookup in progress, so after a break it names exactly the view that was
   * missing.
   */
  @NonNull
  public static ItemchatpartidoflotanteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in field order. If both imgchatpartido and tnombrechat are absent, the break
      // comes at imgchatpartido, the second of thirteen lookups, and only that id is reported.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgchatpartido;
      ImageView imgchatpartido = ViewBindings.findChildViewById(rootView, id);
      if (imgchatpartido == null) {
        break missingId;
      }

      id = R.id.imgchatpartido2;
      ImageView imgchatpartido2 = ViewBindings.findChildViewById(rootView, id);
      if (imgchatpartido2 == null) {
        break missingId;
      }

      id = R.id.imgchatuser;
      CircleImageView imgchatuser = ViewBindings.findChildViewById(rootView, id);
      if (imgchatuser == null) {
        break missingId;
      }

      id = R.id.imgchatuser2;
      CircleImageView imgchatuser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgchatuser2 == null) {
        break missingId;
      }

      id = R.id.lchatotro;
      LinearLayout lchatotro = ViewBindings.findChildViewById(rootView, id);
      if (lchatotro == null) {
        break missingId;
      }

      id = R.id.lchatyo;
      LinearLayout lchatyo = ViewBindings.findChildViewById(rootView, id);
      if (lchatyo == null) {
        break missingId;
      }

      id = R.id.tfechachat;
      TextView tfechachat = ViewBindings.findChildViewById(rootView, id);
      if (tfechachat == null) {
        break missingId;
      }

      id = R.id.tfechachat2;
      TextView tfechachat2 = ViewBindings.findChildViewById(rootView, id);
      if (tfechachat2 == null) {
        break missingId;
      }

      id = R.id.tmensajechat;
      TextView tmensajechat = ViewBindings.findChildViewById(rootView, id);
      if (tmensajechat == null) {
        break missingId;
      }

      id = R.id.tmensajechat2;
      TextView tmensajechat2 = ViewBindings.findChildViewById(rootView, id);
      if (tmensajechat2 == null) {
        break missingId;
      }

      id = R.id.tnombrechat;
      TextView tnombrechat = ViewBindings.findChildViewById(rootView, id);
      if (tnombrechat == null) {
        break missingId;
      }

      id = R.id.tnombrechat2;
      TextView tnombrechat2 = ViewBindings.findChildViewById(rootView, id);
      if (tnombrechat2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view.
      return new ItemchatpartidoflotanteBinding((ConstraintLayout) rootView, imageView9,
          imgchatpartido, imgchatpartido2, imgchatuser, imgchatuser2, lchatotro, lchatyo,
          tfechachat, tfechachat2, tmensajechat, tmensajechat2, tnombrechat, tnombrechat2);
    }
    // Turns the numeric id into its full resource name, package:type/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
