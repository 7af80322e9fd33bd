// Stand-in for the Google Mobile Ads SDK's LoadAdError (see MobileAds).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(String message) {
        super(message);
    }
}
