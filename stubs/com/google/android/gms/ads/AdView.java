// Stand-in for the Google Mobile Ads SDK's banner AdView (see MobileAds): a grey placeholder box
// with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setMinWidth((int) (320 * dp));
        label.setMinHeight((int) (50 * dp));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Requests nothing and calls no listener, unlike the SDK's AdView, which loads an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
