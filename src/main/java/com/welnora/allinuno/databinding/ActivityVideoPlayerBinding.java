/*
 * Gives typed access to the activity_video_player layout, whose RelativeLayout root holds an
 * ExoPlayer PlayerView, a MediaRouteButton, two ImageButtons, two ProgressBars, a Toolbar, six
 * TextViews and two LinearLayouts. The inflate overloads inflate the layout and pass its root to
 * bind, which may also be called directly on a matching root. bind looks up fifteen children by
 * ID, takes the sixteenth field, relative, from the root itself, and builds the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first missing ID.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLock;

  @NonNull
  public final ImageButton btnLock2;

  @NonNull
  public final MediaRouteButton castButton;

  /**
   * Though named like a button, this is a LinearLayout found under the ID dcast_button.
   */
  @NonNull
  public final LinearLayout dcastButton;

  @NonNull
  public final LinearLayout lybloqueo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBard;

  /**
   * Not a child lookup: bind sets it to the root view itself, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tajustes;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadedSize;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Private; only bind calls it, after all fifteen lookups have succeeded.
   */
  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLock, @NonNull ImageButton btnLock2,
      @NonNull MediaRouteButton castButton, @NonNull LinearLayout dcastButton,
      @NonNull LinearLayout lybloqueo, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBard,
      @NonNull RelativeLayout relative, @NonNull TextView tajustes, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull Toolbar toolbar, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvDownloadedSize, @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnLock2 = btnLock2;
    this.castButton = castButton;
    this.dcastButton = dcastButton;
    this.lybloqueo = lybloqueo;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressBard = progressBard;
    this.relative = relative;
    this.tajustes = tajustes;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.toolbar = toolbar;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root even when parent is given; the
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break out of this block leaves id on the first
    // view not found; e.g. btnLock and btnLock2 present but cast_button absent leaves id equal to
    // R.id.cast_button.
    missingId: {
      id = R.id.btnLock;
      ImageButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnLock2;
      ImageButton btnLock2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLock2 == null) {
        break missingId;
      }

      // Resource ID cast_button backs the field castButton, and dcast_button backs dcastButton.
      id = R.id.cast_button;
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.dcast_button;
      LinearLayout dcastButton = ViewBindings.findChildViewById(rootView, id);
      if (dcastButton == null) {
        break missingId;
      }

      id = R.id.lybloqueo;
      LinearLayout lybloqueo = ViewBindings.findChildViewById(rootView, id);
      if (lybloqueo == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBard;
      ProgressBar progressBard = ViewBindings.findChildViewById(rootView, id);
      if (progressBard == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups; a root that is not a RelativeLayout
      // throws ClassCastException before tajustes is searched, and id plays no part in that
      // failure.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tajustes;
      TextView tajustes = ViewBindings.findChildViewById(rootView, id);
      if (tajustes == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownloadedSize;
      TextView tvDownloadedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedSize == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, btnLock, btnLock2, castButton,
          dcastButton, lybloqueo, playerView, progressBar, progressBard, relative, tajustes,
          textView14, textView15, toolbar, tvDownloadSpeed, tvDownloadedSize, tvTotalSize);
    }
    // Reached only through a break; getResourceName gives the full name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
