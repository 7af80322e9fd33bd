/*
 * Gives typed access to the views of the chat layout fragment_chat_partido. Callers get an
 * instance from one of the two inflate methods or from bind. The inflate methods build the view
 * tree and hand its root to bind, which looks up seventeen child views by resource id in a fixed
 * order and passes them, with the root, to the private constructor. If any lookup returns null,
 * bind turns that id into its resource name and throws instead of returning a partly filled
 * binding. Every field is final, so a binding always refers to the one tree it was built from.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout {@code res/layout/fragment_chat_partido.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentChatPartidoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a non-null lookup result, so
   * callers need no null check.
   */
  @NonNull
  public final TextView btnimg2;

  @NonNull
  public final TextView btnunir;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final GridView gridchat;

  @NonNull
  public final ImageView imgchat;

  @NonNull
  public final ImageView imgenviarchat;

  @NonNull
  public final CircleImageView imgfotoperfil;

  @NonNull
  public final CircleImageView imgfotoperfil2;

  @NonNull
  public final LinearLayout lmensaje;

  @NonNull
  public final LinearLayout lunido;

  @NonNull
  public final LinearLayout lunir;

  @NonNull
  public final LinearLayout lycontroleschat;

  @NonNull
  public final ProgressBar progressmensaje;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final TextView testadosocket;

  @NonNull
  public final TextView tmensaje;

  @NonNull
  public final TextView tmensaje2;

  /**
   * Private, so instances come only from bind, which calls it only after every argument is known
   * to be non-null.
   */
  private FragmentChatPartidoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnimg2,
      @NonNull TextView btnunir, @NonNull EditText etMessage, @NonNull GridView gridchat,
      @NonNull ImageView imgchat, @NonNull ImageView imgenviarchat,
      @NonNull CircleImageView imgfotoperfil, @NonNull CircleImageView imgfotoperfil2,
      @NonNull LinearLayout lmensaje, @NonNull LinearLayout lunido, @NonNull LinearLayout lunir,
      @NonNull LinearLayout lycontroleschat, @NonNull ProgressBar progressmensaje,
      @NonNull LinearLayout tab4, @NonNull TextView testadosocket, @NonNull TextView tmensaje,
      @NonNull TextView tmensaje2) {
    this.rootView = rootView;
    this.btnimg2 = btnimg2;
    this.btnunir = btnunir;
    this.etMessage = etMessage;
    this.gridchat = gridchat;
    this.imgchat = imgchat;
    this.imgenviarchat = imgenviarchat;
    this.imgfotoperfil = imgfotoperfil;
    this.imgfotoperfil2 = imgfotoperfil2;
    this.lmensaje = lmensaje;
    this.lunido = lunido;
    this.lunir = lunir;
    this.lycontroleschat = lycontroleschat;
    this.progressmensaje = progressmensaje;
    this.tab4 = tab4;
    this.testadosocket = testadosocket;
    this.tmensaje = tmensaje;
    this.tmensaje2 = tmensaje2;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPartidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPartidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters, but attach is
    // always false here; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_chat_partido, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPartidoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.btnimg2;
      // The lookup's generic result is cast to TextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than giving null.
      TextView btnimg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnimg2 == null) {
        break missingId;
      }

      id = R.id.btnunir;
      TextView btnunir = ViewBindings.findChildViewById(rootView, id);
      if (btnunir == null) {
        break missingId;
      }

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

      id = R.id.imgchat;
      ImageView imgchat = ViewBindings.findChildViewById(rootView, id);
      if (imgchat == null) {
        break missingId;
      }

      id = R.id.imgenviarchat;
      ImageView imgenviarchat = ViewBindings.findChildViewById(rootView, id);
      if (imgenviarchat == null) {
        break missingId;
      }

      id = R.id.imgfotoperfil;
      CircleImageView imgfotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (imgfotoperfil == null) {
        break missingId;
      }

      id = R.id.imgfotoperfil2;
      CircleImageView imgfotoperfil2 = ViewBindings.findChildViewById(rootView, id);
      if (imgfotoperfil2 == null) {
        break missingId;
      }

      id = R.id.lmensaje;
      LinearLayout lmensaje = ViewBindings.findChildViewById(rootView, id);
      if (lmensaje == null) {
        break missingId;
      }

      id = R.id.lunido;
      LinearLayout lunido = ViewBindings.findChildViewById(rootView, id);
      if (lunido == null) {
        break missingId;
      }

      id = R.id.lunir;
      LinearLayout lunir = ViewBindings.findChildViewById(rootView, id);
      if (lunir == null) {
        break missingId;
      }

      id = R.id.lycontroleschat;
      LinearLayout lycontroleschat = ViewBindings.findChildViewById(rootView, id);
      if (lycontroleschat == null) {
        break missingId;
      }

      id = R.id.progressmensaje;
      ProgressBar progressmensaje = ViewBindings.findChildViewById(rootView, id);
      if (progressmensaje == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.testadosocket;
      TextView testadosocket = ViewBindings.findChildViewById(rootView, id);
      if (testadosocket == null) {
        break missingId;
      }

      id = R.id.tmensaje;
      TextView tmensaje = ViewBindings.findChildViewById(rootView, id);
      if (tmensaje == null) {
        break missingId;
      }

      id = R.id.tmensaje2;
      TextView tmensaje2 = ViewBindings.findChildViewById(rootView, id);
      if (tmensaje2 == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // FrameLayout fails here with a ClassCastException.
      return new FragmentChatPartidoBinding((FrameLayout) rootView, btnimg2, btnunir, etMessage,
          gridchat, imgchat, imgenviarchat, imgfotoperfil, imgfotoperfil2, lmensaje, lunido, lunir,
          lycontroleschat, progressmensaje, tab4, testadosocket, tmensaje, tmensaje2);
    }
    // For example, if btnimg2 and btnunir are found but etMessage is not, id still holds
    // R.id.etMessage and getResourceName gives a name of the form package:id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with that name rather than returning a binding whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
