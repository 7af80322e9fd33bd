/*
 * Holds typed references to five views of the fragment_partidos layout, including a RecyclerView,
 * a ProgressBar and a LottieAnimationView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each id in turn and either returns a filled instance or throws,
 * naming the first id it could not find.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnora.allinuno.R;

public final class FragmentPartidosBinding implements ViewBinding {
  /**
   * The layout's top view; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lfutbol;

  @NonNull
  public final LottieAnimationView lotifutbol;

  @NonNull
  public final ProgressBar progressfutbol;

  @NonNull
  public final RecyclerView reciclerpartidos;

  @NonNull
  public final TextView textView3;

  private FragmentPartidosBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lfutbol,
      @NonNull LottieAnimationView lotifutbol, @NonNull ProgressBar progressfutbol,
      @NonNull RecyclerView reciclerpartidos, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.lfutbol = lfutbol;
    this.lotifutbol = lotifutbol;
    this.progressfutbol = progressfutbol;
    this.reciclerpartidos = reciclerpartidos;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container and
   * the view is left detached.
   */
  @NonNull
  public static FragmentPartidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the new root itself; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_partidos, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, a break leaves it holding the id that came back
    // null. For example, if lfutbol and lotifutbol resolve but progressfutbol does not,
    // progressfutbol is reported.
    missingId: {
      id = R.id.lfutbol;
      LinearLayout lfutbol = ViewBindings.findChildViewById(rootView, id);
      if (lfutbol == null) {
        break missingId;
      }

      id = R.id.lotifutbol;
      // The layout must contain a LottieAnimationView or a subclass under this id; any other class
      // throws a ClassCastException at this assignment.
      LottieAnimationView lotifutbol = ViewBindings.findChildViewById(rootView, id);
      if (lotifutbol == null) {
        break missingId;
      }

      id = R.id.progressfutbol;
      ProgressBar progressfutbol = ViewBindings.findChildViewById(rootView, id);
      if (progressfutbol == null) {
        break missingId;
      }

      id = R.id.reciclerpartidos;
      RecyclerView reciclerpartidos = ViewBindings.findChildViewById(rootView, id);
      if (reciclerpartidos == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Runs only after all five views were found; the root cast fails if the layout's top element
      // is not a FrameLayout.
      return new FragmentPartidosBinding((FrameLayout) rootView, lfutbol, lotifutbol,
          progressfutbol, reciclerpartidos, textView3);
    }
    // Converts the numeric id into its package:id/name form, so the exception names the view, for
    // example id/progressfutbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
