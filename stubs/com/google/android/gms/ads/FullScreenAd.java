// Stand-in part of the Google Mobile Ads SDK (see MobileAds), no class of the real one: what its
// interstitial, rewarded and rewarded interstitial ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Showing fires every callback and the reward at once on the main thread, with no ad on screen and
 * no user action; the SDK calls dismissal only after the user closes the ad.
 */
public abstract class FullScreenAd {
    /** The reward of the ad that the next load delivers; null: the next load gets no fill. */
    static RewardItem nextFill;
    private RewardItem reward;
    private FullScreenContentCallback fullScreenContentCallback;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected static <A extends FullScreenAd> void load(A ad, AdLoadCallback<A> callback) {
        RewardItem fill = nextFill;
        nextFill = null;
        post(() -> {
            if (fill == null) {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                ((FullScreenAd) ad).reward = fill;
                callback.onAdLoaded(ad);
            }
        });
    }

    /** The ad opens, pays its reward to listener (if one is given) and is closed. */
    protected void present(OnUserEarnedRewardListener listener) {
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (listener != null) {
                listener.onUserEarnedReward(reward);
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }
}
