// Stand-in for Google Mobile Ads (play-services-ads, not served): InterstitialAdLoadCallback, the
// result of an interstitial load. Every load here fails with no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
