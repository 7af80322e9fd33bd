/*
 * Gives typed, final access to the twenty-one required views of the fragment_perfil layout: seven
 * RecyclerViews, several LinearLayouts, text views and two buttons. Callers inflate through either
 * inflate overload, or bind an already inflated root directly; both paths end in bind. bind looks
 * up the ids in a fixed order and constructs the object only when every one is present, otherwise
 * it throws naming the first missing id. getRoot returns the FrameLayout that holds them all.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentPerfilBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the root to FrameLayout, so a different root class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnganar;

  /**
   * Must be an ExtendedFloatingActionButton from the Material Components library, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnsolicitar2;

  /**
   * Declared as TextView, so any TextView subclass in the layout is accepted here, and only
   * TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnsolicitar3;

  @NonNull
  public final LinearLayout linerpelis;

  @NonNull
  public final LinearLayout lyafavo;

  @NonNull
  public final LinearLayout lynfavo;

  @NonNull
  public final LinearLayout lypendiente;

  @NonNull
  public final LinearLayout lypfavo;

  @NonNull
  public final LinearLayout lysfavo;

  @NonNull
  public final LinearLayout lysolicitada;

  /**
   * The seven RecyclerView fields that follow all share one type, so the compiler cannot catch two
   * of them being mixed up in the constructor call.
   */
  @NonNull
  public final RecyclerView recicleranimesfavoritas;

  @NonNull
  public final RecyclerView reciclermaspedidos;

  @NonNull
  public final RecyclerView reciclermispedidos;

  @NonNull
  public final RecyclerView reciclernovelasfavoritas;

  @NonNull
  public final RecyclerView reciclerpelisfavoritas;

  @NonNull
  public final RecyclerView reciclerpendiente;

  @NonNull
  public final RecyclerView reciclerseriesfavoritas;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textcoin;

  @NonNull
  public final TextView tobtenerpuntos;

  /**
   * Private; only bind calls it, after checking each argument for null. The parameter order must
   * match the argument order in bind's final call position by position. Many neighbours share the
   * LinearLayout, RecyclerView or TextView type, so a swap compiles and silently binds a field to
   * the wrong view.
   */
  private FragmentPerfilBinding(@NonNull FrameLayout rootView, @NonNull Button btnganar,
      @NonNull ExtendedFloatingActionButton btnsolicitar2, @NonNull TextView btnsolicitar3,
      @NonNull LinearLayout linerpelis, @NonNull LinearLayout lyafavo,
      @NonNull LinearLayout lynfavo, @NonNull LinearLayout lypendiente,
      @NonNull LinearLayout lypfavo, @NonNull LinearLayout lysfavo,
      @NonNull LinearLayout lysolicitada, @NonNull RecyclerView recicleranimesfavoritas,
      @NonNull RecyclerView reciclermaspedidos, @NonNull RecyclerView reciclermispedidos,
      @NonNull RecyclerView reciclernovelasfavoritas,
      @NonNull RecyclerView reciclerpelisfavoritas, @NonNull RecyclerView reciclerpendiente,
      @NonNull RecyclerView reciclerseriesfavoritas, @NonNull TextView textView23,
      @NonNull TextView textView30, @NonNull TextView textcoin,
      @NonNull TextView tobtenerpuntos) {
    this.rootView = rootView;
    this.btnganar = btnganar;
    this.btnsolicitar2 = btnsolicitar2;
    this.btnsolicitar3 = btnsolicitar3;
    this.linerpelis = linerpelis;
    this.lyafavo = lyafavo;
    this.lynfavo = lynfavo;
    this.lypendiente = lypendiente;
    this.lypfavo = lypfavo;
    this.lysfavo = lysfavo;
    this.lysolicitada = lysolicitada;
    this.recicleranimesfavoritas = recicleranimesfavoritas;
    this.reciclermaspedidos = reciclermaspedidos;
    this.reciclermispedidos = reciclermispedidos;
    this.reciclernovelasfavoritas = reciclernovelasfavoritas;
    this.reciclerpelisfavoritas = reciclerpelisfavoritas;
    this.reciclerpendiente = reciclerpendiente;
    this.reciclerseriesfavoritas = reciclerseriesfavoritas;
    this.textView23 = textView23;
    this.textView30 = textView30;
    this.textcoin = textcoin;
    this.tobtenerpuntos = tobtenerpuntos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout parameters are not resolved against any container
   * and the view is not attached.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root rather than the parent;
   * attaching, when asked for, is done with addView afterwards.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup result goes into a typed local, so a view of the wrong class under a listed id
   * throws a ClassCastException instead of being treated as missing.
   */
  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    // For example, if btnganar through lysolicitada resolve but recicleranimesfavoritas does not,
    // checking stops at that eleventh lookup and recicleranimesfavoritas is reported, whatever the
    // state of the later ten.
    missingId: {
      id = R.id.btnganar;
      Button btnganar = ViewBindings.findChildViewById(rootView, id);
      if (btnganar == null) {
        break missingId;
      }

      id = R.id.btnsolicitar2;
      ExtendedFloatingActionButton btnsolicitar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnsolicitar2 == null) {
        break missingId;
      }

      id = R.id.btnsolicitar3;
      TextView btnsolicitar3 = ViewBindings.findChildViewById(rootView, id);
      if (btnsolicitar3 == null) {
        break missingId;
      }

      id = R.id.linerpelis;
      LinearLayout linerpelis = ViewBindings.findChildViewById(rootView, id);
      if (linerpelis == null) {
        break missingId;
      }

      id = R.id.lyafavo;
      LinearLayout lyafavo = ViewBindings.findChildViewById(rootView, id);
      if (lyafavo == null) {
        break missingId;
      }

      id = R.id.lynfavo;
      LinearLayout lynfavo = ViewBindings.findChildViewById(rootView, id);
      if (lynfavo == null) {
        break missingId;
      }

      id = R.id.lypendiente;
      LinearLayout lypendiente = ViewBindings.findChildViewById(rootView, id);
      if (lypendiente == null) {
        break missingId;
      }

      id = R.id.lypfavo;
      LinearLayout lypfavo = ViewBindings.findChildViewById(rootView, id);
      if (lypfavo == null) {
        break missingId;
      }

      id = R.id.lysfavo;
      LinearLayout lysfavo = ViewBindings.findChildViewById(rootView, id);
      if (lysfavo == null) {
        break missingId;
      }

      id = R.id.lysolicitada;
      LinearLayout lysolicitada = ViewBindings.findChildViewById(rootView, id);
      if (lysolicitada == null) {
        break missingId;
      }

      // The seven RecyclerView lookups run in this order, which decides which of them is reported
      // when several are absent.
      id = R.id.recicleranimesfavoritas;
      RecyclerView recicleranimesfavoritas = ViewBindings.findChildViewById(rootView, id);
      if (recicleranimesfavoritas == null) {
        break missingId;
      }

      id = R.id.reciclermaspedidos;
      RecyclerView reciclermaspedidos = ViewBindings.findChildViewById(rootView, id);
      if (reciclermaspedidos == null) {
        break missingId;
      }

      id = R.id.reciclermispedidos;
      RecyclerView reciclermispedidos = ViewBindings.findChildViewById(rootView, id);
      if (reciclermispedidos == null) {
        break missingId;
      }

      id = R.id.reciclernovelasfavoritas;
      RecyclerView reciclernovelasfavoritas = ViewBindings.findChildViewById(rootView, id);
      if (reciclernovelasfavoritas == null) {
        break missingId;
      }

      id = R.id.reciclerpelisfavoritas;
      RecyclerView reciclerpelisfavoritas = ViewBindings.findChildViewById(rootView, id);
      if (reciclerpelisfavoritas == null) {
        break missingId;
      }

      id = R.id.reciclerpendiente;
      RecyclerView reciclerpendiente = ViewBindings.findChildViewById(rootView, id);
      if (reciclerpendiente == null) {
        break missingId;
      }

      id = R.id.reciclerseriesfavoritas;
      RecyclerView reciclerseriesfavoritas = ViewBindings.findChildViewById(rootView, id);
      if (reciclerseriesfavoritas == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // textcoin and tobtenerpuntos are the last two checks, so they are reported only if
      // everything before them was found.
      id = R.id.textcoin;
      TextView textcoin = ViewBindings.findChildViewById(rootView, id);
      if (textcoin == null) {
        break missingId;
      }

      id = R.id.tobtenerpuntos;
      TextView tobtenerpuntos = ViewBindings.findChildViewById(rootView, id);
      if (tobtenerpuntos == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the arguments are listed in
      // constructor order.
      return new FragmentPerfilBinding((FrameLayout) rootView, btnganar, btnsolicitar2,
          btnsolicitar3, linerpelis, lyafavo, lynfavo, lypendiente, lypfavo, lysfavo,
          lysolicitada, recicleranimesfavoritas, reciclermaspedidos, reciclermispedidos,
          reciclernovelasfavoritas, reciclerpelisfavoritas, reciclerpendiente,
          reciclerseriesfavoritas, textView23, textView30, textcoin, tobtenerpuntos);
    }
    // getResourceName maps the numeric id to its package:id/name form, so the message names the
    // view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
