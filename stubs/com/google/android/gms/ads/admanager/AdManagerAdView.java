// Stand-in for Google Mobile Ads (play-services-ads, not served): AdManagerAdView, an Ad Manager banner
// (never fills).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }
}
