/*
 * Binds the activity_reproductor_futbol layout to fifteen typed children: six TextViews, two
 * FrameLayouts, an EditText, a GridView, an ImageView, a circular image, two LinearLayouts and a
 * WebView. inflate builds the tree and hands it to bind. bind looks the children up in field
 * order, stops at the first absent one and throws with its resource name; otherwise it passes all
 * fifteen, with the cast root, to the private constructor. The root ConstraintLayout is reached
 * only through getRoot.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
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

public final class ActivityReproductorFutbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnabrir;

  @NonNull
  public final TextView btnchat;

  @NonNull
  public final TextView btnimg2;

  @NonNull
  public final TextView btnpop;

  @NonNull
  public final TextView btnserver;

  @NonNull
  public final TextView btnwebcast2;

  /**
   * Unlike the container field of the radio binding, this is a child FrameLayout found by
   * R.id.container, not the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final GridView gridchat;

  @NonNull
  public final ImageView imgenviarchat;

  @NonNull
  public final CircleImageView imgfotoperfil;

  @NonNull
  public final LinearLayout lychat;

  @NonNull
  public final LinearLayout lyfunciones;

  /**
   * The binding keeps only the reference to the WebView found in the tree and sets nothing on it.
   */
  @NonNull
  public final WebView web;

  /**
   * Called only from bind. Its sixteen arguments must stay in the order bind passes them, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityReproductorFutbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnabrir, @NonNull TextView btnchat, @NonNull TextView btnimg2,
      @NonNull TextView btnpop, @NonNull TextView btnserver, @NonNull TextView btnwebcast2,
      @NonNull FrameLayout container, @NonNull EditText etMessage, @NonNull FrameLayout frame,
      @NonNull GridView gridchat, @NonNull ImageView imgenviarchat,
      @NonNull CircleImageView imgfotoperfil, @NonNull LinearLayout lychat,
      @NonNull LinearLayout lyfunciones, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnabrir = btnabrir;
    this.btnchat = btnchat;
    this.btnimg2 = btnimg2;
    this.btnpop = btnpop;
    this.btnserver = btnserver;
    this.btnwebcast2 = btnwebcast2;
    this.container = container;
    this.etMessage = etMessage;
    this.frame = frame;
    this.gridchat = gridchat;
    this.imgenviarchat = imgenviarchat;
    this.imgfotoperfil = imgfotoperfil;
    this.lychat = lychat;
    this.lyfunciones = lyfunciones;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReproductorFutbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReproductorFutbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. With attachToParent true, the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reproductor_futbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReproductorFutbolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen checks run in field order. If web is the only missing view, the first fourteen
    // succeed and the error names web.
    missingId: {
      id = R.id.btnabrir;
      TextView btnabrir = ViewBindings.findChildViewById(rootView, id);
      if (btnabrir == null) {
        break missingId;
      }

      id = R.id.btnchat;
      TextView btnchat = ViewBindings.findChildViewById(rootView, id);
      if (btnchat == null) {
        break missingId;
      }

      id = R.id.btnimg2;
      TextView btnimg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnimg2 == null) {
        break missingId;
      }

      id = R.id.btnpop;
      TextView btnpop = ViewBindings.findChildViewById(rootView, id);
      if (btnpop == null) {
        break missingId;
      }

      id = R.id.btnserver;
      TextView btnserver = ViewBindings.findChildViewById(rootView, id);
      if (btnserver == null) {
        break missingId;
      }

      id = R.id.btnwebcast2;
      TextView btnwebcast2 = ViewBindings.findChildViewById(rootView, id);
      if (btnwebcast2 == null) {
        break missingId;
      }

      id = R.id.container;
      // container and frame are both FrameLayouts found by separate ids, so swapping those ids in
      // the layout would swap the fields without any error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gridchat;
      GridView gridchat = ViewBindings.findChildViewById(rootView, id);
      if (gridchat == null) {
        break missingId;
      }

      id = R.id.imgenviarchat;
      // This field is typed ImageView, so a CircleImageView under this id would also be accepted,
      // since it extends ImageView. imgfotoperfil, by contrast, must be a CircleImageView.
      ImageView imgenviarchat = ViewBindings.findChildViewById(rootView, id);
      if (imgenviarchat == null) {
        break missingId;
      }

      id = R.id.imgfotoperfil;
      CircleImageView imgfotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (imgfotoperfil == null) {
        break missingId;
      }

      id = R.id.lychat;
      LinearLayout lychat = ViewBindings.findChildViewById(rootView, id);
      if (lychat == null) {
        break missingId;
      }

      id = R.id.lyfunciones;
      LinearLayout lyfunciones = ViewBindings.findChildViewById(rootView, id);
      if (lyfunciones == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type.
      return new ActivityReproductorFutbolBinding((ConstraintLayout) rootView, btnabrir, btnchat,
          btnimg2, btnpop, btnserver, btnwebcast2, container, etMessage, frame, gridchat,
          imgenviarchat, imgfotoperfil, lychat, lyfunciones, web);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
