// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (see MobileAds).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<A> {
    public void onAdLoaded(A ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
