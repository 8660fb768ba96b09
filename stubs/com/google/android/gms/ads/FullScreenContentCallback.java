// Stand-in for Google Mobile Ads (play-services-ads, not served): FullScreenContentCallback, what a
// full-screen ad reports while it shows. No ad is ever shown here (ads never fill).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
