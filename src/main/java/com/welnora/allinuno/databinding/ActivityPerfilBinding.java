/*
 * Collects references to the views of the activity_perfil layout, whose root is a
 * ConstraintLayout, into final fields. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up twenty-four children by ID in field order and hands them to the private
 * constructor. If any lookup returns null, bind throws NullPointerException naming the first
 * missing ID instead of returning. The root is not stored as a separate field, and it is cast only
 * when the binding is built, after every lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once in the constructor. They point into the view tree given
 * to bind, and rootView is the only one not found by ID.
 */
public final class ActivityPerfilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView btninstagram;

  @NonNull
  public final CircleImageView btntiktok;

  @NonNull
  public final CircleImageView btntiltol;

  @NonNull
  public final CircleImageView btnyoutube;

  /**
   * Typed RelativeLayout, so the layout's element with this ID must be a RelativeLayout or a
   * subclass; the lookup casts to that type.
   */
  @NonNull
  public final RelativeLayout circleImageView;

  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final ImageView imgprin;

  @NonNull
  public final LinearLayout lymonedas;

  @NonNull
  public final TextView perfilpeliculas;

  @NonNull
  public final TextView perfilpuntos;

  @NonNull
  public final LinearLayout redes;

  @NonNull
  public final TextView tchat;

  @NonNull
  public final TextView tchattotal;

  @NonNull
  public final TextView tdolar;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tganarpuntos;

  @NonNull
  public final TextView tpdetalle;

  @NonNull
  public final TextView tpnombre;

  @NonNull
  public final TextView txtid;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final ImageView visto;

  /**
   * Private, so only bind constructs instances, and only once all twenty-four lookups are
   * non-null; parameters follow field order.
   */
  private ActivityPerfilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView btninstagram, @NonNull CircleImageView btntiktok,
      @NonNull CircleImageView btntiltol, @NonNull CircleImageView btnyoutube,
      @NonNull RelativeLayout circleImageView, @NonNull CircleImageView circleImageView1,
      @NonNull ImageView imgprin, @NonNull LinearLayout lymonedas,
      @NonNull TextView perfilpeliculas, @NonNull TextView perfilpuntos,
      @NonNull LinearLayout redes, @NonNull TextView tchat, @NonNull TextView tchattotal,
      @NonNull TextView tdolar, @NonNull TextView textView45, @NonNull TextView textView47,
      @NonNull TextView textView9, @NonNull TextView tganarpuntos, @NonNull TextView tpdetalle,
      @NonNull TextView tpnombre, @NonNull TextView txtid, @NonNull View view13,
      @NonNull View view14, @NonNull ImageView visto) {
    this.rootView = rootView;
    this.btninstagram = btninstagram;
    this.btntiktok = btntiktok;
    this.btntiltol = btntiltol;
    this.btnyoutube = btnyoutube;
    this.circleImageView = circleImageView;
    this.circleImageView1 = circleImageView1;
    this.imgprin = imgprin;
    this.lymonedas = lymonedas;
    this.perfilpeliculas = perfilpeliculas;
    this.perfilpuntos = perfilpuntos;
    this.redes = redes;
    this.tchat = tchat;
    this.tchattotal = tchattotal;
    this.tdolar = tdolar;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView9 = textView9;
    this.tganarpuntos = tganarpuntos;
    this.tpdetalle = tpdetalle;
    this.tpnombre = tpnombre;
    this.txtid = txtid;
    this.view13 = view13;
    this.view14 = view14;
    this.visto = visto;
  }

  /**
   * Narrows the return type to ConstraintLayout; bind casts the root to that class when
   * constructing, so a binding never holds another root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root is inflated standalone, without layout params from a
   * container.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so this returns the layout root itself; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any tree inflated elsewhere, and returns only a fully
   * populated binding.
   */
  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in 'id'.
    int id;
    // Success returns from inside the block, and a break skips to the throw after it. Order
    // matters for error reporting: if tchat and visto are both absent, tchat's ID is the one
    // named.
    missingId: {
      id = R.id.btninstagram;
      // The generic lookup is cast to CircleImageView on assignment, so a view of another class
      // under this ID throws ClassCastException rather than the missing-view error.
      CircleImageView btninstagram = ViewBindings.findChildViewById(rootView, id);
      if (btninstagram == null) {
        break missingId;
      }

      id = R.id.btntiktok;
      CircleImageView btntiktok = ViewBindings.findChildViewById(rootView, id);
      if (btntiktok == null) {
        break missingId;
      }

      id = R.id.btntiltol;
      CircleImageView btntiltol = ViewBindings.findChildViewById(rootView, id);
      if (btntiltol == null) {
        break missingId;
      }

      id = R.id.btnyoutube;
      CircleImageView btnyoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnyoutube == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      RelativeLayout circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.circleImageView1;
      CircleImageView circleImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView1 == null) {
        break missingId;
      }

      id = R.id.imgprin;
      ImageView imgprin = ViewBindings.findChildViewById(rootView, id);
      if (imgprin == null) {
        break missingId;
      }

      id = R.id.lymonedas;
      LinearLayout lymonedas = ViewBindings.findChildViewById(rootView, id);
      if (lymonedas == null) {
        break missingId;
      }

      id = R.id.perfilpeliculas;
      TextView perfilpeliculas = ViewBindings.findChildViewById(rootView, id);
      if (perfilpeliculas == null) {
        break missingId;
      }

      id = R.id.perfilpuntos;
      TextView perfilpuntos = ViewBindings.findChildViewById(rootView, id);
      if (perfilpuntos == null) {
        break missingId;
      }

      id = R.id.redes;
      LinearLayout redes = ViewBindings.findChildViewById(rootView, id);
      if (redes == null) {
        break missingId;
      }

      id = R.id.tchat;
      TextView tchat = ViewBindings.findChildViewById(rootView, id);
      if (tchat == null) {
        break missingId;
      }

      id = R.id.tchattotal;
      TextView tchattotal = ViewBindings.findChildViewById(rootView, id);
      if (tchattotal == null) {
        break missingId;
      }

      id = R.id.tdolar;
      TextView tdolar = ViewBindings.findChildViewById(rootView, id);
      if (tdolar == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tganarpuntos;
      TextView tganarpuntos = ViewBindings.findChildViewById(rootView, id);
      if (tganarpuntos == null) {
        break missingId;
      }

      id = R.id.tpdetalle;
      TextView tpdetalle = ViewBindings.findChildViewById(rootView, id);
      if (tpdetalle == null) {
        break missingId;
      }

      id = R.id.tpnombre;
      TextView tpnombre = ViewBindings.findChildViewById(rootView, id);
      if (tpnombre == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.visto;
      ImageView visto = ViewBindings.findChildViewById(rootView, id);
      if (visto == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing view is reported before a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new ActivityPerfilBinding((ConstraintLayout) rootView, btninstagram, btntiktok,
          btntiltol, btnyoutube, circleImageView, circleImageView1, imgprin, lymonedas,
          perfilpeliculas, perfilpuntos, redes, tchat, tchattotal, tdolar, textView45, textView47,
          textView9, tganarpuntos, tpdetalle, tpnombre, txtid, view13, view14, visto);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName yields a
    // name such as com.welnora.allinuno:id/visto for the visto view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
