/*
 * Binds the itemlinks layout to final, typed fields: the root, which doubles as lyfases, plus two
 * children found by id. inflate builds the tree and passes its root to bind. bind resolves the
 * children and hands them to the private constructor. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ItemlinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final TextView txtnombrepais;

  @NonNull
  public final View view9;

  private ItemlinksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyfases,
      @NonNull TextView txtnombrepais, @NonNull View view9) {
    this.rootView = rootView;
    this.lyfases = lyfases;
    this.txtnombrepais = txtnombrepais;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlinks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are only two lookups, so the error can name only txtnombrepais or view9.
   */
  @NonNull
  public static ItemlinksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast happens before id is first set. A root that is not a LinearLayout fails here with
      // ClassCastException, and no id is reported.
      LinearLayout lyfases = (LinearLayout) rootView;

      id = R.id.txtnombrepais;
      TextView txtnombrepais = ViewBindings.findChildViewById(rootView, id);
      if (txtnombrepais == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lyfases.
      return new ItemlinksBinding((LinearLayout) rootView, lyfases, txtnombrepais, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
