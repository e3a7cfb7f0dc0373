// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): the banner's slot is an
// empty view, and loadAd only logs the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    /**
     * Ignores XML ad attributes, unlike the SDK.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested, ad unit id: none set");
    }
}
