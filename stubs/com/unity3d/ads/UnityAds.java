// Stand-in for the Unity Ads SDK (not served): an ad service in which no ad fills, unless a test's
// own call fills the next load.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static boolean fillNext;
    /** Placements whose loaded ad has not been shown yet. */
    private static final Set<String> ready = new HashSet<>();

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private UnityAds() {
    }

    /**
     * This stub always reports success on the main thread, ignores gameId and testMode, and never
     * reports an initialization failure.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        post(initializationListener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        boolean fill = fillNext;
        fillNext = false;
        post(() -> {
            if (fill) {
                ready.add(placementId);
                loadListener.onUnityAdsAdLoaded(placementId);
            } else {
                loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener showListener) {
        post(() -> {
            if (!ready.remove(placementId)) {
                showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
                return;
            }
            showListener.onUnityAdsShowStart(placementId);
            // No ad is displayed, and a click or skip is never reported; Unity's SKIPPED
            // completion state is not defined here.
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    /** For tests only: the next load fills, and showing its ad completes. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
