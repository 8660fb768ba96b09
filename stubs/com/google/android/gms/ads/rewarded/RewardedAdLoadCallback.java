// Stand-in for Google Mobile Ads (play-services-ads, not served): RewardedAdLoadCallback, the result
// of a rewarded ad load. Every load here fails with no fill.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
