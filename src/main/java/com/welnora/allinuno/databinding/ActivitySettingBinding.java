/*
 * Binds the activity_setting layout. inflate builds the tree and passes it to bind, which looks up
 * six required children by id in a fixed order and wraps them with the root in one object whose
 * references are all final. The first missing id ends bind with a NullPointerException naming it.
 * The root must be a ConstraintLayout and is exposed both by getRoot and as main.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch emergente;

  /**
   * Same object as the root, not a separate child; bind assigns it from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tnombreapp;

  @NonNull
  public final TextView tversionapp;

  @NonNull
  public final TextView tversioncode;

  @NonNull
  public final TextView txtlimpiar;

  /**
   * Private so only bind, after checking each view, can create an instance.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Switch emergente,
      @NonNull ConstraintLayout main, @NonNull TextView textView, @NonNull TextView tnombreapp,
      @NonNull TextView tversionapp, @NonNull TextView tversioncode, @NonNull TextView txtlimpiar) {
    this.rootView = rootView;
    this.emergente = emergente;
    this.main = main;
    this.textView = textView;
    this.tnombreapp = tnombreapp;
    this.tversionapp = tversionapp;
    this.tversioncode = tversioncode;
    this.txtlimpiar = txtlimpiar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done afterwards by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If emergente is missing, the block exits with id still equal to R.id.emergente and the
    // exception names that id; the root cast below is then never reached.
    missingId: {
      id = R.id.emergente;
      Switch emergente = ViewBindings.findChildViewById(rootView, id);
      if (emergente == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, which can only surface
      // once emergente was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tnombreapp;
      TextView tnombreapp = ViewBindings.findChildViewById(rootView, id);
      if (tnombreapp == null) {
        break missingId;
      }

      id = R.id.tversionapp;
      TextView tversionapp = ViewBindings.findChildViewById(rootView, id);
      if (tversionapp == null) {
        break missingId;
      }

      id = R.id.tversioncode;
      TextView tversioncode = ViewBindings.findChildViewById(rootView, id);
      if (tversioncode == null) {
        break missingId;
      }

      id = R.id.txtlimpiar;
      TextView txtlimpiar = ViewBindings.findChildViewById(rootView, id);
      if (txtlimpiar == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above returned a view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, emergente, main, textView,
          tnombreapp, tversionapp, tversioncode, txtlimpiar);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
