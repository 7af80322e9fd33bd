/*
 * Binds a tabbed detail layout with a CoordinatorLayout root to typed view references, following
 * the same inflate, then bind, then private constructor path. bind checks each required id in turn
 * and either returns a fully populated binding or throws naming the first id it could not find.
 * The fields include a TabLayout and a ViewPager along with score, date and team views. Each
 * instance refers only to the views of one inflated tree.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetallePartidoNuevoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as CoordinatorLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView estadopartido;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fechapartido;

  @NonNull
  public final TextView gole1;

  @NonNull
  public final TextView gole2;

  @NonNull
  public final TextView horapartido;

  @NonNull
  public final ImageView imgpartido1;

  @NonNull
  public final ImageView imgpartido2;

  @NonNull
  public final LinearLayout lyfechas;

  @NonNull
  public final LinearLayout lygoles;

  @NonNull
  public final TextView nombreequipo1;

  @NonNull
  public final TextView nombreequipo2;

  @NonNull
  public final TextView npartido;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView56;

  /**
   * Filled from R.id.view_pager, so the field and layout id differ in spelling and both must be
   * kept in step when renaming.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null once an instance
   * exists.
   */
  private ActivityDetallePartidoNuevoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView estadopartido, @NonNull FloatingActionButton fab,
      @NonNull TextView fechapartido, @NonNull TextView gole1, @NonNull TextView gole2,
      @NonNull TextView horapartido, @NonNull ImageView imgpartido1, @NonNull ImageView imgpartido2,
      @NonNull LinearLayout lyfechas, @NonNull LinearLayout lygoles, @NonNull TextView nombreequipo1,
      @NonNull TextView nombreequipo2, @NonNull TextView npartido, @NonNull ProgressBar progressBar3,
      @NonNull TabLayout tabs, @NonNull TextView textView46, @NonNull TextView textView56,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.estadopartido = estadopartido;
    this.fab = fab;
    this.fechapartido = fechapartido;
    this.gole1 = gole1;
    this.gole2 = gole2;
    this.horapartido = horapartido;
    this.imgpartido1 = imgpartido1;
    this.imgpartido2 = imgpartido2;
    this.lyfechas = lyfechas;
    this.lygoles = lygoles;
    this.nombreequipo1 = nombreequipo1;
    this.nombreequipo2 = nombreequipo2;
    this.npartido = npartido;
    this.progressBar3 = progressBar3;
    this.tabs = tabs;
    this.textView46 = textView46;
    this.textView56 = textView56;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout cast in bind, the view to set as the activity content.
    return rootView;
  }

  @NonNull
  public static ActivityDetallePartidoNuevoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes cannot be resolved against a container at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetallePartidoNuevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attachToParent true with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_detalle_partido_nuevo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes this throw, after the optional attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityDetallePartidoNuevoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the throw, leaving id set to the id whose
    // lookup returned null.
    missingId: {
      // Checks run in this order and stop at the first failure, so only the earliest missing view
      // in the sequence is named in the error.
      id = R.id.estadopartido;
      TextView estadopartido = ViewBindings.findChildViewById(rootView, id);
      if (estadopartido == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fechapartido;
      TextView fechapartido = ViewBindings.findChildViewById(rootView, id);
      if (fechapartido == null) {
        break missingId;
      }

      id = R.id.gole1;
      TextView gole1 = ViewBindings.findChildViewById(rootView, id);
      if (gole1 == null) {
        break missingId;
      }

      id = R.id.gole2;
      TextView gole2 = ViewBindings.findChildViewById(rootView, id);
      if (gole2 == null) {
        break missingId;
      }

      id = R.id.horapartido;
      TextView horapartido = ViewBindings.findChildViewById(rootView, id);
      if (horapartido == null) {
        break missingId;
      }

      id = R.id.imgpartido1;
      ImageView imgpartido1 = ViewBindings.findChildViewById(rootView, id);
      if (imgpartido1 == null) {
        break missingId;
      }

      id = R.id.imgpartido2;
      ImageView imgpartido2 = ViewBindings.findChildViewById(rootView, id);
      if (imgpartido2 == null) {
        break missingId;
      }

      id = R.id.lyfechas;
      LinearLayout lyfechas = ViewBindings.findChildViewById(rootView, id);
      if (lyfechas == null) {
        break missingId;
      }

      id = R.id.lygoles;
      LinearLayout lygoles = ViewBindings.findChildViewById(rootView, id);
      if (lygoles == null) {
        break missingId;
      }

      id = R.id.nombreequipo1;
      TextView nombreequipo1 = ViewBindings.findChildViewById(rootView, id);
      if (nombreequipo1 == null) {
        break missingId;
      }

      id = R.id.nombreequipo2;
      TextView nombreequipo2 = ViewBindings.findChildViewById(rootView, id);
      if (nombreequipo2 == null) {
        break missingId;
      }

      id = R.id.npartido;
      TextView npartido = ViewBindings.findChildViewById(rootView, id);
      if (npartido == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityDetallePartidoNuevoBinding((CoordinatorLayout) rootView, estadopartido, fab,
          fechapartido, gole1, gole2, horapartido, imgpartido1, imgpartido2, lyfechas, lygoles,
          nombreequipo1, nombreequipo2, npartido, progressBar3, tabs, textView46, textView56,
          viewPager);
    }
    // The numeric id is turned into a readable resource name such as com.welnora.allinuno:id/tabs,
    // so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
