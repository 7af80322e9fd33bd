/*
 * Gives typed access to the R.layout.tab3 tree: a Button, an EditText, a RecyclerView, two
 * RelativeLayouts and two LinearLayouts beneath a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind resolves seven ids in a fixed order and builds the binding only when all
 * are found, otherwise throwing with the first missing id's resource name. Field names follow the
 * ids inside the layout, so the view with id tab4 is reached through tab4 here.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class Tab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btsend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout nodisponible3;

  /**
   * Only the RecyclerView instance is captured. This class sets no adapter or layout manager, and
   * without a layout manager the RecyclerView shows no items, so the caller has to attach both.
   */
  @NonNull
  public final RecyclerView recicler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlchat;

  @NonNull
  public final LinearLayout tab4;

  private Tab3Binding(@NonNull LinearLayout rootView, @NonNull Button btsend,
      @NonNull EditText etMessage, @NonNull LinearLayout nodisponible3,
      @NonNull RecyclerView recicler, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlchat, @NonNull LinearLayout tab4) {
    this.rootView = rootView;
    this.btsend = btsend;
    this.etMessage = etMessage;
    this.nodisponible3 = nodisponible3;
    this.recicler = recicler;
    this.rlBottom = rlBottom;
    this.rlchat = rlchat;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflating so that the binding's root is the inflated
    // LinearLayout, not parent.
    View root = inflater.inflate(R.layout.tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the error after a break names the view that failed.
    // For example, it gives rl_bottom's resource name when only rlBottom is absent.
    missingId: {
      id = R.id.btsend;
      Button btsend = ViewBindings.findChildViewById(rootView, id);
      if (btsend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.nodisponible3;
      LinearLayout nodisponible3 = ViewBindings.findChildViewById(rootView, id);
      if (nodisponible3 == null) {
        break missingId;
      }

      id = R.id.recicler;
      RecyclerView recicler = ViewBindings.findChildViewById(rootView, id);
      if (recicler == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlchat;
      RelativeLayout rlchat = ViewBindings.findChildViewById(rootView, id);
      if (rlchat == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      return new Tab3Binding((LinearLayout) rootView, btsend, etMessage, nodisponible3, recicler,
          rlBottom, rlchat, tab4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
