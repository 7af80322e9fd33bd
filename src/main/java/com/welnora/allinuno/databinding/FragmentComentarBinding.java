/*
 * Looks up four child views of fragment_comentar: an edit field, a grid and two text views. It
 * holds them together with the FrameLayout root. The inflate overloads build the tree and hand it
 * to bind. bind looks the views up in declaration order and throws, naming the first missing id,
 * instead of returning a partial binding.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

/**
 * A view binding class for the layout {@code res/layout/fragment_comentar.xml}.
 *
 * <p>To get an instance of this binding call one of the factory methods:
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)}, or
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}, or
 *     <li>{@link #bind(View)}.
 * </ul>
 */
public final class FragmentComentarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final EditText editTextTextMultiLine;

  @NonNull
  public final GridView gridcomentar;

  @NonNull
  public final TextView textView38;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private FragmentComentarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull EditText editTextTextMultiLine, @NonNull GridView gridcomentar,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.gridcomentar = gridcomentar;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComentarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only takes layout parameters from parent; adding the root
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComentarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report which view was absent.
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.editTextTextMultiLine;
      EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine == null) {
        break missingId;
      }

      id = R.id.gridcomentar;
      GridView gridcomentar = ViewBindings.findChildViewById(rootView, id);
      if (gridcomentar == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // The FrameLayout cast comes last; a root of another class throws ClassCastException here.
      return new FragmentComentarBinding((FrameLayout) rootView, btnClose, editTextTextMultiLine,
          gridcomentar, textView38);
    }
    // For example, with btnClose and editTextTextMultiLine present but gridcomentar absent, id is
    // R.id.gridcomentar and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
