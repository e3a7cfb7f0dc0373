// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): no network; loadAd tells
// the listener that the ad loaded, and show only logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested, ad unit id: " + adUnitId);
        if (adListener != null) {
            // Calls back inside loadAd; the SDK calls back asynchronously.
            adListener.onAdLoaded();
        }
    }

    public void show() {
        Log.i("Ads", "interstitial shown, ad unit id: " + adUnitId);
    }
}
