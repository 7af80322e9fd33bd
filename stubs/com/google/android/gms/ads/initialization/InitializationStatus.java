// Stand-in for the Google Mobile Ads SDK's InitializationStatus (see MobileAds).
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's, declares no getAdapterStatusMap method.
 */
public interface InitializationStatus {
}
