/*
 * Wraps the dialogofiltro layout, holding three RadioButtons, a RadioGroup and the two TextViews
 * tcancel and tok, all under a ConstraintLayout root. The inflate overloads produce the view tree
 * and pass it to bind, which checks each of the six ids in turn and builds the binding only when
 * every one resolves. A missing view ends binding with a NullPointerException naming that view's
 * resource.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class DialogofiltroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonOption;

  @NonNull
  public final RadioButton radioButtonOption1;

  @NonNull
  public final RadioButton radioButtonOption2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tcancel;

  @NonNull
  public final TextView tok;

  private DialogofiltroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonOption, @NonNull RadioButton radioButtonOption1,
      @NonNull RadioButton radioButtonOption2, @NonNull RadioGroup radioGroup,
      @NonNull TextView tcancel, @NonNull TextView tok) {
    this.rootView = rootView;
    this.radioButtonOption = radioButtonOption;
    this.radioButtonOption1 = radioButtonOption1;
    this.radioButtonOption2 = radioButtonOption2;
    this.radioGroup = radioGroup;
    this.tcancel = tcancel;
    this.tok = tok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogofiltroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogofiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters; false means the inflater does not add
    // the root to it.
    View root = inflater.inflate(R.layout.dialogofiltro, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogofiltroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the labeled block can report which one
    // failed.
    int id;
    missingId: {
      // The six lookups run in declaration order, so the first absent id in this sequence is the
      // one reported even if later ones are also missing.
      id = R.id.radio_button_option;
      RadioButton radioButtonOption = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOption == null) {
        break missingId;
      }

      id = R.id.radio_button_option1;
      RadioButton radioButtonOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOption1 == null) {
        break missingId;
      }

      id = R.id.radio_button_option2;
      RadioButton radioButtonOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOption2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tcancel;
      TextView tcancel = ViewBindings.findChildViewById(rootView, id);
      if (tcancel == null) {
        break missingId;
      }

      id = R.id.tok;
      TextView tok = ViewBindings.findChildViewById(rootView, id);
      if (tok == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new DialogofiltroBinding((ConstraintLayout) rootView, radioButtonOption,
          radioButtonOption1, radioButtonOption2, radioGroup, tcancel, tok);
    }
    // getResourceName converts the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
