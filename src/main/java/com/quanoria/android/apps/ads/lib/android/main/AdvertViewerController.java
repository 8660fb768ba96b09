/*
 * Holds the active ad mode and configuration, chooses which ad formats and ad unit ids apply, and
 * exposes time-window state as remote config user data. The constructor validates the config and
 * only then registers with AnalyticsLogger.remoteConfig as a UserDataProvider, so a rejected
 * config throws before registration. Debug mode gives every AdFormat entry and fixed ad unit ids;
 * other modes read the ids from the config and throw when one is missing. Two TimeWindowStore
 * helpers, ReducedAds and AdsFree, drive the reduction multiplier and shouldShowAds.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import android.util.Log;

import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.helpers.TimeWindowStore;
import com.quanoria.android.apps.ads.lib.android.tracking.ConsentManager;
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingHelper;
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger;
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager;
import com.quanoria.android.apps.firebase.manager.lib.android.UserDataProvider;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.r_2;
import kotlin.coroutines.Continuation;

public final class AdvertViewerController implements UserDataProvider {
    public final TimeWindowStore adsFreeHelper;
    /**
     * Typed as the interface, but every reader here casts it to AdvertViewerConfigImpl, so another
     * implementation makes them throw ClassCastException. It is public and mutable, and
     * validateConfig runs only from the constructor.
     */
    public AdvertViewerConfig config;
    /**
     * Public and mutable; isDebugMode and shouldShowAds read it on every call, so a change takes
     * effect at once.
     */
    public AdvertViewer.Mode mode;
    public final TimeWindowStore reducedAdsHelper;
    /**
     * Final and set to true in the constructor, so the user properties always report true.
     */
    public final boolean shouldShowOpenAds;

    public AdvertViewerController(AdvertViewer.Mode mode, AdvertViewerConfigImpl config) {
        this.mode = mode;
        this.config = config;
        reducedAdsHelper = new TimeWindowStore("ReducedAds");
        adsFreeHelper = new TimeWindowStore("AdsFree");
        shouldShowOpenAds = true;
        validateConfig();
        AnalyticsLogger analyticsLogger = FirebaseManager.analyticsLogger;
        analyticsLogger.getClass();
        AnalyticsLogger.remoteConfig.addUserDataProvider(this);
    }

    @Override
    public final Object getUserProperties(Continuation continuation) {
        // getClass() throws NullPointerException if TrackingHelper.consentManager is null; the
        // consent answer itself comes from ConsentManager.instance.
        TrackingHelper.consentManager.getClass();
        return com.facebook.appevents.i_2.Q(new Pair[]{new Pair("HasAdsFreeForPeriod", this.adsFreeHelper.isWithinWindow(null)), new Pair("HasReducedAds", this.reducedAdsHelper.isWithinWindow(null)), new Pair("HasOpenPremiumCallback", Boolean.valueOf(((AdvertViewerConfigImpl) this.config).openPremiumCallback != null)), new Pair("ShouldShowOpenAds", Boolean.valueOf(this.shouldShowOpenAds)), new Pair("AdsMode", this.mode), new Pair("AdsConfig", this.config), new Pair("TrackingHelperCanRequestAds", Boolean.valueOf(ConsentManager.instance.canRequestAds()))});
    }

    public final Set getAdFormats() {
        SetBuilder setBuilder = new SetBuilder();
        // Debug mode adds every AdFormat entry even when ids are null, because the id getters
        // return fixed ids in that mode.
        if (isDebugMode()) {
            setBuilder.addAll(AdFormat.getEntries());
        }
        else {
            // Outside Debug mode, a format is included only when its id is non-null; for example,
            // only bannerId and interstitialId set gives BannerAd and InterstitialAd.
            if (((AdvertViewerConfigImpl) this.config).rewardedId != null) {
                setBuilder.add(AdFormat.RewardedAd);
            }
            if (((AdvertViewerConfigImpl) this.config).bannerId != null) {
                setBuilder.add(AdFormat.BannerAd);
            }
            if (((AdvertViewerConfigImpl) this.config).rewardedInterstitialId != null) {
                setBuilder.add(AdFormat.RewardedInterstitialAd);
            }
            if (((AdvertViewerConfigImpl) this.config).interstitialId != null) {
                setBuilder.add(AdFormat.InterstitialAd);
            }
            if (((AdvertViewerConfigImpl) this.config).openId != null) {
                setBuilder.add(AdFormat.OpenAd);
            }
        }
        return setBuilder.build();
    }

    public final String getInterstitialId() {
        String adUnitId;
        // Debug mode returns a fixed id without reading the config, so a null interstitialId fails
        // only outside Debug mode.
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
        }
        else {
            String configuredId = ((AdvertViewerConfigImpl) this.config).interstitialId;
            if (configuredId == null) {
                // Outside Debug mode, callers should check getAdFormats for InterstitialAd first.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            adUnitId = configuredId;
        }
        return adUnitId;
    }

    public final double getAdReductionMultiplier() {
        // The int percent is widened before the double division. For example, 200 inside the
        // window gives 200/100.0 + 1 = 3.0, while outside the window the result is 1.0 whatever
        // the percent.
        return this.reducedAdsHelper.isWithinWindow(null) ? (((long)((AdvertViewerConfigImpl) this.config).adReductionAfterRewardedInterstitialInPercent) / 100.0D) + 1.0D : 1.0D;
    }

    public final String getRewardedId() {
        String adUnitId;
        // Same pattern as getInterstitialId: a fixed id in Debug mode, otherwise the configured id
        // or IllegalArgumentException.
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/5224354917";
        }
        else {
            String configuredId = ((AdvertViewerConfigImpl) this.config).rewardedId;
            if (configuredId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            adUnitId = configuredId;
        }
        return adUnitId;
    }

    public final String getRewardedInterstitialId() {
        String adUnitId;
        // Same pattern again, for rewardedInterstitialId.
        if (isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/5354046379";
        }
        else {
            String configuredId = ((AdvertViewerConfigImpl) this.config).rewardedInterstitialId;
            if (configuredId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            adUnitId = configuredId;
        }
        return adUnitId;
    }

    public final boolean shouldShowAds() {
        // Debug mode counts as showing ads; only NoAds or an active ads-free window turns them
        // off.
        return mode != AdvertViewer.Mode.NoAds && !adsFreeHelper.isWithinWindow(null);
    }

    public final boolean isDebugMode() {
        return mode == AdvertViewer.Mode.Debug;
    }

    public final void validateConfig() {
        AdvertViewerConfigImpl currentConfig = (AdvertViewerConfigImpl) config;
        // The checks run in a fixed order and the first failure throws, so a config with several
        // bad values reports only the first.
        if (bj.a_2.i(currentConfig.loadTimeout)) {
            throw new IllegalArgumentException("loadTimeout has to be positive number".toString());
        }
        if (bj.a_2.i(currentConfig.preloadDelay)) {
            throw new IllegalArgumentException("preloadDelay has to be positive number".toString());
        }
        // The count and percent checks reject only negatives; zero passes.
        if (currentConfig.numberOfInterstitialToShowRewardedInterstitial < 0) {
            throw new IllegalArgumentException("numberOfInterstitialToShowRewardedInterstitial has to be positive number".toString());
        }
        if (currentConfig.numberOfClicksToShowInterstitial < 0) {
            throw new IllegalArgumentException("numberOfClicksToShowInterstitial has to be positive number".toString());
        }
        if (bj.a_2.i(currentConfig.minTimeBetweenAd)) {
            throw new IllegalArgumentException("minTimeBetweenAd to be positive number".toString());
        }
        if (currentConfig.numberOfFreezesToShowOpenAd < 0) {
            throw new IllegalArgumentException("numberOfFreezesToShowOpenAd has to be positive number".toString());
        }
        if (currentConfig.adReductionAfterRewardedInterstitialInPercent < 0) {
            throw new IllegalArgumentException("adReductionAfterRewardedInterstitialInPercent has to be positive number".toString());
        }
        // The three hour-based durations go through bj.a_2.e and are rejected when it returns less
        // than 1.
        if (bj.a_2.e(currentConfig.adFreeDuration) < 1L) {
            throw new IllegalArgumentException("adFreeDuration has to be at least 1 hour".toString());
        }
        if (bj.a_2.e(currentConfig.adReductionDuration) < 1L) {
            throw new IllegalArgumentException("adReductionDuration has to be at least 1 hour".toString());
        }
        if (bj.a_2.e(currentConfig.meltaBexDuration) < 1L) {
            throw new IllegalArgumentException("meltaBexDuration has to be at least 1 hour".toString());
        }
        // Unlike the counts above, 0 is rejected here.
        if (currentConfig.inlineBannerFrequency < 1) {
            throw new IllegalArgumentException("inlineBannerFrequency has to be at least 1".toString());
        }
        // Reached only when every check passed; the logged text comes from the config's toString.
        Log.d("halo_ads_lib", r_2.H0(new Object[]{"CurrentConfig=" + config}, ", ", null, null, null, 62));
    }
}
