/*
 * Binds the activity_reproductor_tv layout, whose only required child is an ExoPlayer PlayerView,
 * to a typed field. Both inflate overloads pass the inflated root to bind. bind looks up
 * video_view and either builds the binding with the root cast to ConstraintLayout or throws a
 * NullPointerException naming the missing id.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityReproductorTvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set only after the lookup succeeds, so it is non-null on any constructed binding.
     */
    @NonNull
    public final PlayerView videoView;

    private ActivityReproductorTvBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReproductorTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReproductorTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the returned view the layout root. Attaching, if
        // asked for, follows with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reproductor_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReproductorTvBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityReproductorTvBinding((ConstraintLayout) rootView, videoView);
        }
        // Only reached through the break, with id still set to R.id.video_view, the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
