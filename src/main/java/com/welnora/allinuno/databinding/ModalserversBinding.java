/*
 * Binds a layout of a progress bar, a RecyclerView, a TabLayout, a ViewPager2 and two text views
 * under a ConstraintLayout root. The inflate overloads create the root and call bind. bind looks
 * up all six children by id in a fixed order and builds the binding with every reference at once.
 * The fields are final, so a binding stays tied to the one view tree it was made from, and a new
 * tree needs a new bind call.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnora.allinuno.R;
import com.google.android.material.tabs.TabLayout;

public final class ModalserversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cargaserver;

  @NonNull
  public final RecyclerView reciclerserver;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final ViewPager2 viewPager;

  private ModalserversBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar cargaserver,
      @NonNull RecyclerView reciclerserver, @NonNull TabLayout tabLayout,
      @NonNull TextView textView33, @NonNull TextView textView50, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cargaserver = cargaserver;
    this.reciclerserver = reciclerserver;
    this.tabLayout = tabLayout;
    this.textView33 = textView33;
    this.textView50 = textView50;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalserversBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalserversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modalservers, parent, false);
    // Needs a non-null parent when true. The inflater itself never attaches, so this is the only
    // place the view joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalserversBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // The six lookups stop at the first null, so only one missing id is reported even when several
    // views are absent.
    missingId: {
      id = R.id.cargaserver;
      ProgressBar cargaserver = ViewBindings.findChildViewById(rootView, id);
      if (cargaserver == null) {
        break missingId;
      }

      id = R.id.reciclerserver;
      RecyclerView reciclerserver = ViewBindings.findChildViewById(rootView, id);
      if (reciclerserver == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ModalserversBinding((ConstraintLayout) rootView, cargaserver, reciclerserver,
          tabLayout, textView33, textView50, viewPager);
    }
    // id still names the view whose lookup returned null. For example, if the tab bar is missing,
    // the message ends with the tabLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
