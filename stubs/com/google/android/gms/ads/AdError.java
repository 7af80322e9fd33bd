// Stand-in for the Google Mobile Ads SDK's AdError (see MobileAds).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    /**
     * Gives only the message; the SDK's toString gives all the fields as JSON.
     */
    @Override
    public String toString() {
        return message;
    }
}
