/*
 * Holds typed references to six views of the fragment_rbuscar layout: an EditText, a GridView, a
 * LinearLayout, a ProgressBar, a RecyclerView and a TextView. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves each id in turn and either returns an instance
 * with every field filled or throws a NullPointerException naming the first id it could not find.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class FragmentRbuscarBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to FrameLayout, so any other root class fails with
   * a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editbuscar;

  /**
   * A GridView, unlike the RecyclerView below, so it is driven by a ListAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final GridView gradios;

  @NonNull
  public final LinearLayout lybuscando;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final RecyclerView rpaisradio;

  @NonNull
  public final TextView textView62;

  private FragmentRbuscarBinding(@NonNull FrameLayout rootView, @NonNull EditText editbuscar,
      @NonNull GridView gradios, @NonNull LinearLayout lybuscando,
      @NonNull ProgressBar progress3, @NonNull RecyclerView rpaisradio,
      @NonNull TextView textView62) {
    this.rootView = rootView;
    this.editbuscar = editbuscar;
    this.gradios = gradios;
    this.lybuscando = lybuscando;
    this.progress3 = progress3;
    this.rpaisradio = rpaisradio;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against a
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentRbuscarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRbuscarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root that bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_rbuscar, parent, false);
    // Passing a null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRbuscarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that came back null.
    // For example, if editbuscar and gradios resolve but lybuscando does not, lybuscando is
    // reported even if progress3 is also absent.
    missingId: {
      id = R.id.editbuscar;
      // The typed assignment requires an EditText or a subclass of it under this id; any other
      // class throws a ClassCastException.
      EditText editbuscar = ViewBindings.findChildViewById(rootView, id);
      if (editbuscar == null) {
        break missingId;
      }

      id = R.id.gradios;
      GridView gradios = ViewBindings.findChildViewById(rootView, id);
      if (gradios == null) {
        break missingId;
      }

      id = R.id.lybuscando;
      LinearLayout lybuscando = ViewBindings.findChildViewById(rootView, id);
      if (lybuscando == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.rpaisradio;
      RecyclerView rpaisradio = ViewBindings.findChildViewById(rootView, id);
      if (rpaisradio == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded, with the arguments in constructor order.
      return new FragmentRbuscarBinding((FrameLayout) rootView, editbuscar, gradios,
          lybuscando, progress3, rpaisradio, textView62);
    }
    // Turns the numeric id into its package:id/name form, for example id/lybuscando, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
