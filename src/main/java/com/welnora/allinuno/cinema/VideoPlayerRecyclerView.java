/*
 * Shows a vertical list with one VideoPlayerViewHolder row per MediaObject, each row inflated from
 * layoutproximo and filled by the holder's onBind. Callers pass in the list and a Glide
 * RequestManager through setMediaObjects, and every row shares that one request manager. Each call
 * builds and installs a fresh adapter over the given list.
 */
package com.welnora.allinuno.cinema;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.welnora.allinuno.R;

import java.util.ArrayList;

/**
 * The coming-soon list (PROXIMAMENTE): one VideoPlayerViewHolder row per MediaObject.
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    /**
     * Goes through the two-argument constructor so that the vertical LinearLayoutManager is set in
     * only one place.
     */
    public VideoPlayerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setMediaObjects(final ArrayList<MediaObject> mediaObjects, final RequestManager requestManager) {
        // Each call replaces the whole adapter, so every row is rebuilt. The adapter keeps the
        // list it was given rather than a copy.
        setAdapter(new Adapter<VideoPlayerViewHolder>() {
            @NonNull
            @Override
            public VideoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row to itself.
                return new VideoPlayerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layoutproximo, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull VideoPlayerViewHolder holder, int position) {
                // The shared request manager ties each row's image loads to the lifecycle of
                // whoever created it.
                holder.onBind(mediaObjects.get(position), requestManager);
            }

            @Override
            public int getItemCount() {
                return mediaObjects.size();
            }
        });
    }
}
