/*
 * Assembles an immutable AdvertViewerConfigImpl from the ad unit ids, test devices and callback
 * set on the builder, plus tuning values read from the static remote config map. Each key is read
 * as text and passed through an o_2 or q_2 helper, and a fixed default replaces it when the key is
 * missing or the helper returns null. Time values are wrapped in bj.a_2 with seconds or hours as
 * the unit, and only the long in its field a is kept. Remote config is read on every build call,
 * so two builds of one builder can differ if the map changed in between.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger;
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.w_2;
import kotlin.text.o_2;
import kotlin.text.q_2;
import kotlin.time.DurationUnit;

import ph.k_2;

public final class AdvertViewerConfigBuilder {
    public final ArrayList testDevices = new ArrayList();
    public String bannerId;
    public String interstitialId;
    public String openId;
    /**
     * Stored as is; AdvertViewerController reports only whether it is non-null, under
     * HasOpenPremiumCallback.
     */
    public k_2 openPremiumCallback;
    public String rewardedId;
    public String rewardedInterstitialId;

    /**
     * The ids are copied without checks and may be null. A null interstitial, rewarded or rewarded
     * interstitial id is only rejected later, by the matching AdvertViewerController getter
     * outside Debug mode.
     */
    public final AdvertViewerConfigImpl build() {
        List testDeviceList;
        // No builder field selects the type; every build passes Admob.
        AdvertViewer.Type advertViewerType = AdvertViewer.Type.Admob;
        String bannerIdValue = this.bannerId;
        String interstitialIdValue = this.interstitialId;
        String openIdValue = this.openId;
        String rewardedIdValue = this.rewardedId;
        String rewardedInterstitialIdValue = this.rewardedInterstitialId;
        AnalyticsLogger analyticsLogger = FirebaseManager.analyticsLogger;
        // getClass() throws NullPointerException if FirebaseManager.analyticsLogger is null, so
        // build fails before any key is read. A map value that is not a String would throw
        // ClassCastException on the cast below.
        analyticsLogger.getClass();
        String clicksText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("numberOfClicksToShowInterstitial");
        Integer clicksNumber;
        if (clicksText != null) {
            clicksNumber = o_2.p0(clicksText);
        }
        else {
            clicksNumber = null;
        }
        // If o_2.p0 turns the text into 3, the result is 3; a missing key or a null result gives
        // 6. The integer keys below repeat this shape with their own defaults.
        int clicksToShowInterstitial = clicksNumber != null ? clicksNumber.intValue() : 6;
        String freezesText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("numberOfFreezesToShowOpenAd");
        Integer freezesNumber;
        if (freezesText != null) {
            freezesNumber = o_2.p0(freezesText);
        }
        else {
            freezesNumber = null;
        }
        int freezesToShowOpenAd = freezesNumber != null ? freezesNumber.intValue() : 2;
        String reductionPercentText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("adReductionAfterRewardedInterstitialInPercent");
        Integer reductionPercentNumber;
        if (reductionPercentText != null) {
            reductionPercentNumber = o_2.p0(reductionPercentText);
        }
        else {
            reductionPercentNumber = null;
        }
        // This is a percent, not a factor: the default 200 becomes a multiplier of 200/100 + 1 =
        // 3.0 in AdvertViewerController.getAdReductionMultiplier.
        int reductionPercent = reductionPercentNumber != null ? reductionPercentNumber.intValue() : 200;
        String interstitialsText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("numberOfInterstitialToShowRewardedInterstitial");
        Integer interstitialsNumber;
        if (interstitialsText != null) {
            interstitialsNumber = o_2.p0(interstitialsText);
        }
        else {
            interstitialsNumber = null;
        }
        int interstitialsToShowRewarded = interstitialsNumber != null ? interstitialsNumber.intValue() : 6;
        testDeviceList = w_2.r1(testDevices);
        String minTimeText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("minTimeBetweenAd");
        Double minTimeSeconds;
        bj.a_2 minTimeDuration;
        // The assignment inside the condition runs only for non-null text, so a missing key and
        // text that o_2.o0 maps to null both take the else branch.
        if (minTimeText != null && (minTimeSeconds = o_2.o0(minTimeText)) != null) {
            // The Double is converted with DurationUnit.SECONDS and wrapped in bj.a_2 so that its
            // field a can be read below. All six duration keys follow this shape.
            minTimeDuration = new bj.a_2(ca.a_2.h0(minTimeSeconds, DurationUnit.SECONDS));
        }
        else {
            minTimeDuration = null;
        }
        // The default is built with ca.a_2.i0 from an integer, while a remote value goes through
        // ca.a_2.h0 from a Double.
        long minTimeBetweenAd = minTimeDuration != null ? minTimeDuration.a : ca.a_2.i0(10, DurationUnit.SECONDS);
        String loadTimeoutText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("loadTimeout");
        Double loadTimeoutSeconds;
        bj.a_2 loadTimeoutDuration;
        if (loadTimeoutText != null && (loadTimeoutSeconds = o_2.o0(loadTimeoutText)) != null) {
            loadTimeoutDuration = new bj.a_2(ca.a_2.h0(loadTimeoutSeconds, DurationUnit.SECONDS));
        }
        else {
            loadTimeoutDuration = null;
        }
        long loadTimeout = loadTimeoutDuration != null ? loadTimeoutDuration.a : ca.a_2.i0(10, DurationUnit.SECONDS);
        String preloadDelayText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("preloadDelay");
        Double preloadDelaySeconds;
        bj.a_2 preloadDelayDuration;
        if (preloadDelayText != null && (preloadDelaySeconds = o_2.o0(preloadDelayText)) != null) {
            preloadDelayDuration = new bj.a_2(ca.a_2.h0(preloadDelaySeconds, DurationUnit.SECONDS));
        }
        else {
            preloadDelayDuration = null;
        }
        // The half-second default needs a fraction, so it uses h0 with 0.5d instead of i0.
        long preloadDelay = preloadDelayDuration != null ? preloadDelayDuration.a : ca.a_2.h0(0.5d, DurationUnit.SECONDS);
        analyticsLogger.getClass();
        String preloadedOnlyText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("allowOnlyPreloadedInterstitials");
        Boolean preloadedOnly;
        if (preloadedOnlyText != null) {
            preloadedOnly = q_2.h1(preloadedOnlyText);
        }
        else {
            preloadedOnly = null;
        }
        // When the first read gives null, the same key is read a second time, and true is used if
        // that also gives null. The value stays boxed until the constructor call unboxes it.
        if (preloadedOnly == null) {
            analyticsLogger.getClass();
            String preloadedOnlyRetryText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("allowOnlyPreloadedInterstitials");
            if (preloadedOnlyRetryText != null) {
                preloadedOnly = q_2.h1(preloadedOnlyRetryText);
            }
            else {
                preloadedOnly = null;
            }
            if (preloadedOnly == null) {
                preloadedOnly = Boolean.TRUE;
            }
        }
        String meltaBexText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("meltaBexDuration");
        Double meltaBexHours;
        bj.a_2 meltaBexSpan;
        if (meltaBexText != null && (meltaBexHours = o_2.o0(meltaBexText)) != null) {
            // Hour-based keys: a remote value of 12 becomes a 12-hour span, and a missing or
            // unconvertible value gives 24 hours. AdvertViewerController.validateConfig checks
            // these spans later.
            meltaBexSpan = new bj.a_2(ca.a_2.h0(meltaBexHours, DurationUnit.HOURS));
        }
        else {
            meltaBexSpan = null;
        }
        long meltaBexDuration = meltaBexSpan != null ? meltaBexSpan.a : ca.a_2.i0(24, DurationUnit.HOURS);
        String adFreeText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("adFreeDuration");
        Double adFreeHours;
        bj.a_2 adFreeSpan;
        if (adFreeText != null && (adFreeHours = o_2.o0(adFreeText)) != null) {
            adFreeSpan = new bj.a_2(ca.a_2.h0(adFreeHours, DurationUnit.HOURS));
        }
        else {
            adFreeSpan = null;
        }
        long adFreeDuration = adFreeSpan != null ? adFreeSpan.a : ca.a_2.i0(24, DurationUnit.HOURS);
        String adReductionText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("adReductionDuration");
        Double adReductionHours;
        bj.a_2 adReductionSpan;
        if (adReductionText != null && (adReductionHours = o_2.o0(adReductionText)) != null) {
            adReductionSpan = new bj.a_2(ca.a_2.h0(adReductionHours, DurationUnit.HOURS));
        }
        else {
            adReductionSpan = null;
        }
        long adReductionDuration = adReductionSpan != null ? adReductionSpan.a : ca.a_2.i0(24, DurationUnit.HOURS);
        String bannerFrequencyText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("inlineBannerFrequency");
        Integer bannerFrequencyNumber;
        if (bannerFrequencyText != null) {
            bannerFrequencyNumber = o_2.p0(bannerFrequencyText);
        }
        else {
            bannerFrequencyNumber = null;
        }
        // The default is 4; validateConfig rejects anything below 1.
        int inlineBannerFrequency = bannerFrequencyNumber != null ? bannerFrequencyNumber.intValue() : 4;
        String blockUserText = (String) AnalyticsLogger.remoteConfig.getConfigValues().get("shouldBlockUserIfNoConsent");
        Boolean blockUser;
        if (blockUserText != null) {
            blockUser = q_2.h1(blockUserText);
        }
        else {
            blockUser = null;
        }
        boolean shouldBlockUserIfNoConsent = blockUser != null ? blockUser.booleanValue() : true;
        k_2 premiumCallback = openPremiumCallback;
        // The argument order follows the constructor's parameters, not the order the values were
        // read in. Passing this stores the builder inside the config, where it takes part in
        // equals, hashCode and toString.
        return new AdvertViewerConfigImpl(advertViewerType, interstitialIdValue, rewardedInterstitialIdValue, openIdValue, bannerIdValue, rewardedIdValue, testDeviceList, clicksToShowInterstitial, interstitialsToShowRewarded, reductionPercent, freezesToShowOpenAd, preloadDelay, loadTimeout, minTimeBetweenAd, preloadedOnly.booleanValue(), adReductionDuration, adFreeDuration, meltaBexDuration, inlineBannerFrequency, shouldBlockUserIfNoConsent, premiumCallback, this);
    }
}
