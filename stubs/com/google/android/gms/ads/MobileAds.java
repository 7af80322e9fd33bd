// Stand-in for the Google Mobile Ads SDK (no served version has the API that the app calls): an ad
// service in which no ad fills, unless a test's own call fills the next load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing is initialized; completion is simply posted to the main thread with an empty
        // status.
        FullScreenAd.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** For tests only: the next load of a full-screen ad fills, and showing that ad pays amount of type. */
    public static void fillNextLoad(int amount, String type) {
        FullScreenAd.nextFill = new RewardItem() {
            @Override
            public int getAmount() {
                return amount;
            }

            @Override
            public String getType() {
                return type;
            }
        };
    }
}
