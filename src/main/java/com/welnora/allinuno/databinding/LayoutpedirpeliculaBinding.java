/*
 * Binds the layoutpedirpelicula layout, rooted at a CoordinatorLayout, to sixteen typed view
 * fields: text views, a radio group with three buttons, a spinner and two text input layouts. bind
 * looks up fifteen of them by id in declaration order, and mainContent is the root itself. Any
 * absent id makes bind throw before a binding exists. Both inflate overloads inflate with
 * attachment off, optionally add the root to the given parent, and then call bind.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutpedirpeliculaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btneditar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton ralta;

  @NonNull
  public final RadioButton rbaja;

  @NonNull
  public final RadioButton rmedia;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final TextView tcoin;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextInputLayout tldetalle;

  @NonNull
  public final TextInputLayout tlnombre;

  @NonNull
  public final TextView tuser;

  private LayoutpedirpeliculaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btneditar, @NonNull CoordinatorLayout mainContent,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton ralta, @NonNull RadioButton rbaja,
      @NonNull RadioButton rmedia, @NonNull Spinner spinner4, @NonNull TextView tcoin,
      @NonNull TextView textView12, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView29, @NonNull TextView tid, @NonNull TextInputLayout tldetalle,
      @NonNull TextInputLayout tlnombre, @NonNull TextView tuser) {
    this.rootView = rootView;
    this.btneditar = btneditar;
    this.mainContent = mainContent;
    this.radiogroup = radiogroup;
    this.ralta = ralta;
    this.rbaja = rbaja;
    this.rmedia = rmedia;
    this.spinner4 = spinner4;
    this.tcoin = tcoin;
    this.textView12 = textView12;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.tid = tid;
    this.tldetalle = tldetalle;
    this.tlnombre = tlnombre;
    this.tuser = tuser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutpedirpeliculaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params from a parent apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutpedirpeliculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is deferred to the check below so the
    // returned View is always the layout root.
    View root = inflater.inflate(R.layout.layoutpedirpelicula, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutpedirpeliculaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookup order defines which id appears in the error when several views are absent.
    missingId: {
      id = R.id.btneditar;
      TextView btneditar = ViewBindings.findChildViewById(rootView, id);
      if (btneditar == null) {
        break missingId;
      }

      // This cast runs right after btneditar is found; a root of another type throws
      // ClassCastException before any radio or spinner lookup.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.radiogroup;
      // Each lookup searches descendants only, so none of these ids can refer to the root view.
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.ralta;
      RadioButton ralta = ViewBindings.findChildViewById(rootView, id);
      if (ralta == null) {
        break missingId;
      }

      id = R.id.rbaja;
      RadioButton rbaja = ViewBindings.findChildViewById(rootView, id);
      if (rbaja == null) {
        break missingId;
      }

      id = R.id.rmedia;
      RadioButton rmedia = ViewBindings.findChildViewById(rootView, id);
      if (rmedia == null) {
        break missingId;
      }

      id = R.id.spinner4;
      // The Spinner is only located here; bind sets no adapter and no selection on it.
      Spinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.tcoin;
      TextView tcoin = ViewBindings.findChildViewById(rootView, id);
      if (tcoin == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tid;
      TextView tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }

      id = R.id.tldetalle;
      // The TextInputLayout containers are bound, not the text fields inside them.
      TextInputLayout tldetalle = ViewBindings.findChildViewById(rootView, id);
      if (tldetalle == null) {
        break missingId;
      }

      id = R.id.tlnombre;
      TextInputLayout tlnombre = ViewBindings.findChildViewById(rootView, id);
      if (tlnombre == null) {
        break missingId;
      }

      id = R.id.tuser;
      TextView tuser = ViewBindings.findChildViewById(rootView, id);
      if (tuser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, so no constructor argument is null.
      return new LayoutpedirpeliculaBinding((CoordinatorLayout) rootView, btneditar, mainContent,
          radiogroup, ralta, rbaja, rmedia, spinner4, tcoin, textView12, textView26, textView27,
          textView29, tid, tldetalle, tlnombre, tuser);
    }
    // Only the break statements lead here. For example, with tuser absent, id is R.id.tuser and
    // the message ends with that id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
