/*
 * Gives typed access to the views of the R.layout.tab1 tree so callers need no id lookups of their
 * own. Both inflate overloads build the tree and pass it to bind. bind looks up thirteen child ids
 * in a fixed order. It builds the binding only when every id is found, and otherwise throws with
 * the first missing one. All references are final and set once, so a binding stays tied to the one
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class Tab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout lyestadio;

  @NonNull
  public final LinearLayout lygrupo;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView txtcategoriapar;

  @NonNull
  public final TextView txtestadio;

  @NonNull
  public final TextView txtestadiolugar;

  @NonNull
  public final TextView txtfechapar;

  @NonNull
  public final View view8;

  /**
   * Private so that instances come only from bind, which passes views it has already checked are
   * non-null and come from one tree.
   */
  private Tab1Binding(@NonNull LinearLayout rootView, @NonNull TextView countDown,
      @NonNull ExtendedFloatingActionButton extendedFab2, @NonNull ImageView imageView5,
      @NonNull LinearLayout lyestadio, @NonNull LinearLayout lygrupo,
      @NonNull LinearLayout tab1, @NonNull TextView textView34, @NonNull TextView textView40,
      @NonNull TextView txtcategoriapar, @NonNull TextView txtestadio,
      @NonNull TextView txtestadiolugar, @NonNull TextView txtfechapar, @NonNull View view8) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.extendedFab2 = extendedFab2;
    this.imageView5 = imageView5;
    this.lyestadio = lyestadio;
    this.lygrupo = lygrupo;
    this.tab1 = tab1;
    this.textView34 = textView34;
    this.textView40 = textView40;
    this.txtcategoriapar = txtcategoriapar;
    this.txtestadio = txtestadio;
    this.txtestadiolugar = txtestadiolugar;
    this.txtfechapar = txtfechapar;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attachToParent is true. Inflating against parent still builds the
    // root's layout params from it, while attaching by hand keeps root as the inflated view rather
    // than the parent LayoutInflater would return. A true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-id failure leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static Tab1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the lookup that failed. For
    // example, if countDown and view8 are both absent, the first check breaks and only countDown
    // is reported.
    missingId: {
      id = R.id.countDown;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when the id is absent.
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.extended_fab2;
      ExtendedFloatingActionButton extendedFab2 = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lyestadio;
      LinearLayout lyestadio = ViewBindings.findChildViewById(rootView, id);
      if (lyestadio == null) {
        break missingId;
      }

      id = R.id.lygrupo;
      LinearLayout lygrupo = ViewBindings.findChildViewById(rootView, id);
      if (lygrupo == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.txtcategoriapar;
      TextView txtcategoriapar = ViewBindings.findChildViewById(rootView, id);
      if (txtcategoriapar == null) {
        break missingId;
      }

      id = R.id.txtestadio;
      TextView txtestadio = ViewBindings.findChildViewById(rootView, id);
      if (txtestadio == null) {
        break missingId;
      }

      id = R.id.txtestadiolugar;
      TextView txtestadiolugar = ViewBindings.findChildViewById(rootView, id);
      if (txtestadiolugar == null) {
        break missingId;
      }

      id = R.id.txtfechapar;
      TextView txtfechapar = ViewBindings.findChildViewById(rootView, id);
      if (txtfechapar == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout. Any other root that holds all thirteen
      // ids fails here with ClassCastException instead of the missing-view error.
      return new Tab1Binding((LinearLayout) rootView, countDown, extendedFab2, imageView5,
          lyestadio, lygrupo, tab1, textView34, textView40, txtcategoriapar, txtestadio,
          txtestadiolugar, txtfechapar, view8);
    }
    // Reached only on a missing view; the message carries the resource name of id, such as
    // "com.welnora.allinuno:id/countDown", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
