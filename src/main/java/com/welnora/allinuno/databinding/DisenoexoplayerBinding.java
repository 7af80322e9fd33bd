/*
 * Wraps the disenoexoplayer layout, a LinearLayout holding playback controls: play, pause, rewind
 * and fast-forward ImageButtons, a DefaultTimeBar, current and total time TextViews, the capatras
 * and capsiguiente ImageButtons with their lyatras and lysiguiente containers, and further text
 * views. The inflate overloads build the tree and pass its root to bind, which resolves all
 * fourteen children in a fixed order and constructs the binding only when none is missing. Ids are
 * drawn from two resource classes, the app's R and the ExoPlayer library's R, so the layout has to
 * declare each view under the matching namespace for lookup to succeed.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class DisenoexoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton capatras;

  @NonNull
  public final ImageButton capsiguiente;

  @NonNull
  public final LinearLayout exoControlsLayout;

  /**
   * Found with the ExoPlayer library's R.id.exo_ffwd, so the layout must reuse the library's id
   * rather than define its own.
   */
  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view at exo_progress must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout lyatras;

  @NonNull
  public final LinearLayout lysiguiente;

  @NonNull
  public final TextView textCurrentTime;

  @NonNull
  public final TextView textTotalTime;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  private DisenoexoplayerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton capatras,
      @NonNull ImageButton capsiguiente, @NonNull LinearLayout exoControlsLayout,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull LinearLayout lyatras, @NonNull LinearLayout lysiguiente,
      @NonNull TextView textCurrentTime, @NonNull TextView textTotalTime,
      @NonNull TextView textView20, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.capatras = capatras;
    this.capsiguiente = capsiguiente;
    this.exoControlsLayout = exoControlsLayout;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.lyatras = lyatras;
    this.lysiguiente = lysiguiente;
    this.textCurrentTime = textCurrentTime;
    this.textTotalTime = textTotalTime;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisenoexoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisenoexoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.disenoexoplayer, parent, false);
    // When attachToParent is true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisenoexoplayerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.capatras;
      ImageButton capatras = ViewBindings.findChildViewById(rootView, id);
      if (capatras == null) {
        break missingId;
      }

      id = R.id.capsiguiente;
      ImageButton capsiguiente = ViewBindings.findChildViewById(rootView, id);
      if (capsiguiente == null) {
        break missingId;
      }

      id = R.id.exo_controls_layout;
      LinearLayout exoControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsLayout == null) {
        break missingId;
      }

      // From here through exo_rew the ids belong to the ExoPlayer library's R class; a layout that
      // names these views with app-local ids would fail at this point.
      id = com.google.android.exoplayer2.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // findChildViewById returns the view as whatever type is expected, so a view of another
      // class at this id would fail with ClassCastException rather than a null result.
      id = com.google.android.exoplayer2.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Back to app ids for the containers and text views that follow.
      id = R.id.lyatras;
      LinearLayout lyatras = ViewBindings.findChildViewById(rootView, id);
      if (lyatras == null) {
        break missingId;
      }

      id = R.id.lysiguiente;
      LinearLayout lysiguiente = ViewBindings.findChildViewById(rootView, id);
      if (lysiguiente == null) {
        break missingId;
      }

      id = R.id.text_current_time;
      TextView textCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentTime == null) {
        break missingId;
      }

      id = R.id.text_total_time;
      TextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTime == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's top
      // element to be a LinearLayout.
      return new DisenoexoplayerBinding((LinearLayout) rootView, capatras, capsiguiente,
          exoControlsLayout, exoFfwd, exoPause, exoPlay, exoProgress, exoRew, lyatras, lysiguiente,
          textCurrentTime, textTotalTime, textView20, textView22);
    }
    // Resolves the failing id, from either R class, to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
