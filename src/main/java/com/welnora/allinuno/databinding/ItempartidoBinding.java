/*
 * Turns the itempartido layout into an object with typed, final view fields. Both inflate
 * overloads build R.layout.itempartido and pass the root to bind, which walks 16 child lookups in
 * a fixed order and adopts the root LinearLayout itself as lyitempartido. Only when every lookup
 * has succeeded does bind call the constructor; any gap throws, so a returned instance carries no
 * null view.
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

public final class ItempartidoBinding implements ViewBinding {
  /**
   * Shares its object with lyitempartido, since both come from casting the same root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estadio;

  @NonNull
  public final ImageView imgpe1;

  @NonNull
  public final ImageView imgpe2;

  @NonNull
  public final LinearLayout lyfases;

  @NonNull
  public final LinearLayout lyitempartido;

  @NonNull
  public final LinearLayout lytiempo;

  @NonNull
  public final LinearLayout lyvivo;

  @NonNull
  public final TextView totros;

  @NonNull
  public final TextView txtgole1;

  @NonNull
  public final TextView txtgole2;

  @NonNull
  public final TextView txtnombre;

  @NonNull
  public final TextView txtpequipo1;

  @NonNull
  public final TextView txtpequipo2;

  @NonNull
  public final TextView txtpgrupo;

  @NonNull
  public final TextView txtvivo;

  @NonNull
  public final TextView txtvivo2;

  @NonNull
  public final View view7;

  /**
   * Private, so callers go through bind, which guarantees every argument is a found view.
   * Parameters of the same type sit side by side, so the call in bind must keep this exact order
   * or fields would silently point at the wrong views.
   */
  private ItempartidoBinding(@NonNull LinearLayout rootView, @NonNull TextView estadio,
      @NonNull ImageView imgpe1, @NonNull ImageView imgpe2, @NonNull LinearLayout lyfases,
      @NonNull LinearLayout lyitempartido, @NonNull LinearLayout lytiempo,
      @NonNull LinearLayout lyvivo, @NonNull TextView totros, @NonNull TextView txtgole1,
      @NonNull TextView txtgole2, @NonNull TextView txtnombre, @NonNull TextView txtpequipo1,
      @NonNull TextView txtpequipo2, @NonNull TextView txtpgrupo, @NonNull TextView txtvivo,
      @NonNull TextView txtvivo2, @NonNull View view7) {
    this.rootView = rootView;
    this.estadio = estadio;
    this.imgpe1 = imgpe1;
    this.imgpe2 = imgpe2;
    this.lyfases = lyfases;
    this.lyitempartido = lyitempartido;
    this.lytiempo = lytiempo;
    this.lyvivo = lyvivo;
    this.totros = totros;
    this.txtgole1 = txtgole1;
    this.txtgole2 = txtgole2;
    this.txtnombre = txtnombre;
    this.txtpequipo1 = txtpequipo1;
    this.txtpequipo2 = txtpequipo2;
    this.txtpgrupo = txtpgrupo;
    this.txtvivo = txtvivo;
    this.txtvivo2 = txtvivo2;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItempartidoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater skip the XML root's layout params and return a root that is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItempartidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params because attachToRoot is false; attaching is done by
    // addView below. Passing attachToParent as true with a null parent fails there, so the two
    // arguments must agree.
    View root = inflater.inflate(R.layout.itempartido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which view is reported: with lytiempo and txtvivo2 both absent, the
   * search stops at lytiempo, id holds R.id.lytiempo, and txtvivo2 is never checked. Views found
   * before the break are discarded.
   */
  @NonNull
  public static ItempartidoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.estadio;
      TextView estadio = ViewBindings.findChildViewById(rootView, id);
      if (estadio == null) {
        break missingId;
      }

      id = R.id.imgpe1;
      ImageView imgpe1 = ViewBindings.findChildViewById(rootView, id);
      if (imgpe1 == null) {
        break missingId;
      }

      id = R.id.imgpe2;
      ImageView imgpe2 = ViewBindings.findChildViewById(rootView, id);
      if (imgpe2 == null) {
        break missingId;
      }

      id = R.id.lyfases;
      LinearLayout lyfases = ViewBindings.findChildViewById(rootView, id);
      if (lyfases == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root view comes from a cast; if
      // the inflated root is not a LinearLayout, ClassCastException is thrown here, not the
      // missing-view error.
      LinearLayout lyitempartido = (LinearLayout) rootView;

      id = R.id.lytiempo;
      LinearLayout lytiempo = ViewBindings.findChildViewById(rootView, id);
      if (lytiempo == null) {
        break missingId;
      }

      id = R.id.lyvivo;
      LinearLayout lyvivo = ViewBindings.findChildViewById(rootView, id);
      if (lyvivo == null) {
        break missingId;
      }

      id = R.id.totros;
      TextView totros = ViewBindings.findChildViewById(rootView, id);
      if (totros == null) {
        break missingId;
      }

      id = R.id.txtgole1;
      TextView txtgole1 = ViewBindings.findChildViewById(rootView, id);
      if (txtgole1 == null) {
        break missingId;
      }

      id = R.id.txtgole2;
      TextView txtgole2 = ViewBindings.findChildViewById(rootView, id);
      if (txtgole2 == null) {
        break missingId;
      }

      id = R.id.txtnombre;
      TextView txtnombre = ViewBindings.findChildViewById(rootView, id);
      if (txtnombre == null) {
        break missingId;
      }

      id = R.id.txtpequipo1;
      TextView txtpequipo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtpequipo1 == null) {
        break missingId;
      }

      id = R.id.txtpequipo2;
      TextView txtpequipo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtpequipo2 == null) {
        break missingId;
      }

      id = R.id.txtpgrupo;
      TextView txtpgrupo = ViewBindings.findChildViewById(rootView, id);
      if (txtpgrupo == null) {
        break missingId;
      }

      id = R.id.txtvivo;
      TextView txtvivo = ViewBindings.findChildViewById(rootView, id);
      if (txtvivo == null) {
        break missingId;
      }

      id = R.id.txtvivo2;
      TextView txtvivo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtvivo2 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Casting rootView once more makes the rootView field and lyitempartido the same object.
      return new ItempartidoBinding((LinearLayout) rootView, estadio, imgpe1, imgpe2, lyfases,
          lyitempartido, lytiempo, lyvivo, totros, txtgole1, txtgole2, txtnombre, txtpequipo1,
          txtpequipo2, txtpgrupo, txtvivo, txtvivo2, view7);
    }
    // id still holds the value assigned just before the null lookup, so the error names the absent
    // view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
