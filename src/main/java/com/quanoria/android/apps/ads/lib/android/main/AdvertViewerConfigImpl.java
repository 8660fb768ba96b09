/*
 * Immutable holder for every ad setting produced by AdvertViewerConfigBuilder.build, with
 * value-style equals, hashCode and toString over all fields, the producing builder included. Ints
 * and booleans are compared and hashed directly, the six duration longs go through bj.a_2 helpers,
 * and the other object fields go through v0_2.d. The builder overrides neither equals nor
 * hashCode, so hashCode folds in its identity hash, and configs with equal settings from different
 * builders usually hash differently.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import androidx.compose.ui.graphics.vector.c0_2;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import ph.k_2;

public final class AdvertViewerConfigImpl implements AdvertViewerConfig {
    /**
     * hashCode calls type.hashCode() with no null check, so a null type makes hashCode throw.
     */
    public final AdvertViewer.Type type;
    /**
     * The five ad unit ids may be null. A null id leaves its format out of
     * AdvertViewerController.getAdFormats outside Debug mode, and hashCode counts it as 0.
     */
    public final String interstitialId;
    public final String rewardedInterstitialId;
    public final String openId;
    public final String bannerId;
    public final String rewardedId;
    /**
     * Kept as given; the builder passes whatever w_2.r1 returned for its own list.
     */
    public final List testDevices;
    public final int numberOfClicksToShowInterstitial;
    public final int numberOfInterstitialToShowRewardedInterstitial;
    /**
     * Added to the ads multiplier as percent/100, so 0 leaves 1.0 and 50 gives 1.5 while the
     * reduced-ads window is active.
     */
    public final int adReductionAfterRewardedInterstitialInPercent;
    public final int numberOfFreezesToShowOpenAd;
    /**
     * The six long durations hold bj.a_2's field a from the builder. They are only read through
     * bj.a_2 calls (m in toString, d in equals, the checks in validateConfig), never as plain
     * numbers in this class.
     */
    public final long preloadDelay;
    public final long loadTimeout;
    public final long minTimeBetweenAd;
    public final boolean allowOnlyPreloadedInterstitials;
    public final long adReductionDuration;
    public final long adFreeDuration;
    public final long meltaBexDuration;
    /**
     * Must be at least 1; that is enforced by AdvertViewerController.validateConfig, not here.
     */
    public final int inlineBannerFrequency;
    public final boolean shouldBlockUserIfNoConsent;
    /**
     * May be null; the controller exposes only its presence as a user property.
     */
    public final k_2 openPremiumCallback;
    /**
     * Back-reference to the builder that made this config. Its later changes do not alter the
     * copied fields, but they stay visible through this reference.
     */
    public final AdvertViewerConfigBuilder internalBuilder;

    /**
     * Stores every argument as is, with no null or range checks. Out-of-range counts, percents or
     * durations only fail when AdvertViewerController.validateConfig runs.
     */
    public AdvertViewerConfigImpl(final AdvertViewer.Type type, final String interstitialId, final String rewardedInterstitialId, final String openId, final String bannerId, final String rewardedId, final List testDevices, final int numberOfClicksToShowInterstitial, final int numberOfInterstitialToShowRewardedInterstitial, final int adReductionAfterRewardedInterstitialInPercent, final int numberOfFreezesToShowOpenAd, final long preloadDelay, final long loadTimeout, final long minTimeBetweenAd, final boolean allowOnlyPreloadedInterstitials, final long adReductionDuration, final long adFreeDuration, final long meltaBexDuration, final int inlineBannerFrequency, final boolean shouldBlockUserIfNoConsent, final k_2 openPremiumCallback, final AdvertViewerConfigBuilder internalBuilder) {
        super();
        this.type = type;
        this.interstitialId = interstitialId;
        this.rewardedInterstitialId = rewardedInterstitialId;
        this.openId = openId;
        this.bannerId = bannerId;
        this.rewardedId = rewardedId;
        this.testDevices = testDevices;
        this.numberOfClicksToShowInterstitial = numberOfClicksToShowInterstitial;
        this.numberOfInterstitialToShowRewardedInterstitial = numberOfInterstitialToShowRewardedInterstitial;
        this.adReductionAfterRewardedInterstitialInPercent = adReductionAfterRewardedInterstitialInPercent;
        this.numberOfFreezesToShowOpenAd = numberOfFreezesToShowOpenAd;
        this.preloadDelay = preloadDelay;
        this.loadTimeout = loadTimeout;
        this.minTimeBetweenAd = minTimeBetweenAd;
        this.allowOnlyPreloadedInterstitials = allowOnlyPreloadedInterstitials;
        this.adReductionDuration = adReductionDuration;
        this.adFreeDuration = adFreeDuration;
        this.meltaBexDuration = meltaBexDuration;
        this.inlineBannerFrequency = inlineBannerFrequency;
        this.shouldBlockUserIfNoConsent = shouldBlockUserIfNoConsent;
        this.openPremiumCallback = openPremiumCallback;
        this.internalBuilder = internalBuilder;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field declaration order: each step adds one field's hash and
        // multiplies by 31, so swapping two field values changes the result.
        int result = type.hashCode() * 31;
        // Null ids add 0 instead of throwing.
        result = (result + (interstitialId == null ? 0 : interstitialId.hashCode())) * 31;
        result = (result + (rewardedInterstitialId == null ? 0 : rewardedInterstitialId.hashCode())) * 31;
        result = (result + (openId == null ? 0 : openId.hashCode())) * 31;
        result = (result + (bannerId == null ? 0 : bannerId.hashCode())) * 31;
        result = (result + (rewardedId == null ? 0 : rewardedId.hashCode())) * 31;
        // From here on, each remaining field goes through c0_2.c or a_2.c, e or h, taking the
        // field, the running result and 31 in that order.
        result = c0_2.c(testDevices, result, 31);
        result = android.support.v4.media.session.a_2.c(numberOfClicksToShowInterstitial, result, 31);
        result = android.support.v4.media.session.a_2.c(numberOfInterstitialToShowRewardedInterstitial, result, 31);
        result = android.support.v4.media.session.a_2.c(adReductionAfterRewardedInterstitialInPercent, result, 31);
        result = android.support.v4.media.session.a_2.c(numberOfFreezesToShowOpenAd, result, 31);
        result = android.support.v4.media.session.a_2.e(preloadDelay, result, 31);
        result = android.support.v4.media.session.a_2.e(loadTimeout, result, 31);
        result = android.support.v4.media.session.a_2.e(minTimeBetweenAd, result, 31);
        result = android.support.v4.media.session.a_2.h(allowOnlyPreloadedInterstitials, result, 31);
        result = android.support.v4.media.session.a_2.e(adReductionDuration, result, 31);
        result = android.support.v4.media.session.a_2.e(adFreeDuration, result, 31);
        result = android.support.v4.media.session.a_2.e(meltaBexDuration, result, 31);
        result = android.support.v4.media.session.a_2.c(inlineBannerFrequency, result, 31);
        result = android.support.v4.media.session.a_2.h(shouldBlockUserIfNoConsent, result, 31);
        // A null callback adds 0, like the null ids above.
        result = (result + (openPremiumCallback != null ? openPremiumCallback.hashCode() : 0)) * 31;
        // internalBuilder is added last with no further multiply and no null check, so a null
        // builder throws NullPointerException. Its value is Object's identity hash, because the
        // builder does not override hashCode.
        return internalBuilder.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The durations are formatted through bj.a_2.m first. Ints, booleans and ids are appended
        // raw, and StringBuilder prints a null id as null.
        String preloadDelayText = bj.a_2.m(preloadDelay);
        String loadTimeoutText = bj.a_2.m(loadTimeout);
        String minTimeBetweenAdText = bj.a_2.m(minTimeBetweenAd);
        String adReductionDurationText = bj.a_2.m(adReductionDuration);
        String adFreeDurationText = bj.a_2.m(adFreeDuration);
        String meltaBexDurationText = bj.a_2.m(meltaBexDuration);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdvertViewerConfigImpl(type=");
        stringBuilder.append(type);
        stringBuilder.append(", interstitialId=");
        stringBuilder.append(interstitialId);
        stringBuilder.append(", rewardedInterstitialId=");
        stringBuilder.append(rewardedInterstitialId);
        stringBuilder.append(", openId=");
        stringBuilder.append(openId);
        stringBuilder.append(", bannerId=");
        stringBuilder.append(bannerId);
        stringBuilder.append(", rewardedId=");
        stringBuilder.append(rewardedId);
        stringBuilder.append(", testDevices=");
        stringBuilder.append(testDevices);
        stringBuilder.append(", numberOfClicksToShowInterstitial=");
        stringBuilder.append(numberOfClicksToShowInterstitial);
        stringBuilder.append(", numberOfInterstitialToShowRewardedInterstitial=");
        stringBuilder.append(numberOfInterstitialToShowRewardedInterstitial);
        stringBuilder.append(", adReductionAfterRewardedInterstitialInPercent=");
        stringBuilder.append(adReductionAfterRewardedInterstitialInPercent);
        stringBuilder.append(", numberOfFreezesToShowOpenAd=");
        stringBuilder.append(numberOfFreezesToShowOpenAd);
        stringBuilder.append(", preloadDelay=");
        stringBuilder.append(preloadDelayText);
        stringBuilder.append(", loadTimeout=");
        stringBuilder.append(loadTimeoutText);
        stringBuilder.append(", minTimeBetweenAd=");
        stringBuilder.append(minTimeBetweenAdText);
        stringBuilder.append(", allowOnlyPreloadedInterstitials=");
        stringBuilder.append(allowOnlyPreloadedInterstitials);
        stringBuilder.append(", adReductionDuration=");
        stringBuilder.append(adReductionDurationText);
        stringBuilder.append(", adFreeDuration=");
        stringBuilder.append(adFreeDurationText);
        stringBuilder.append(", meltaBexDuration=");
        stringBuilder.append(meltaBexDurationText);
        stringBuilder.append(", inlineBannerFrequency=");
        stringBuilder.append(inlineBannerFrequency);
        stringBuilder.append(", shouldBlockUserIfNoConsent=");
        stringBuilder.append(shouldBlockUserIfNoConsent);
        stringBuilder.append(", openPremiumCallback=");
        stringBuilder.append(openPremiumCallback);
        // The builder prints with Object's default toString, so the text differs between builder
        // instances even when every setting matches. AdvertViewerController.validateConfig logs
        // this whole string, every ad unit id included.
        stringBuilder.append(", internalBuilder=");
        stringBuilder.append(internalBuilder);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(final Object object) {
        // Identity shortcut that skips the field-by-field walk.
        if (this == object) {
            return true;
        }
        // instanceof rejects null and any other AdvertViewerConfig implementation.
        if (!(object instanceof AdvertViewerConfigImpl)) {
            return false;
        }
        AdvertViewerConfigImpl other = (AdvertViewerConfigImpl) object;
        // type is an enum constant, so comparing references is enough.
        if (this.type != other.type) {
            return false;
        }
        // Object fields go through v0_2.d, in the same field order as hashCode, and the first
        // mismatch returns false.
        if (!v0_2.d(interstitialId, other.interstitialId)) {
            return false;
        }
        if (!v0_2.d(rewardedInterstitialId, other.rewardedInterstitialId)) {
            return false;
        }
        if (!v0_2.d(openId, other.openId)) {
            return false;
        }
        if (!v0_2.d(bannerId, other.bannerId)) {
            return false;
        }
        if (!v0_2.d(rewardedId, other.rewardedId)) {
            return false;
        }
        if (!v0_2.d(testDevices, other.testDevices)) {
            return false;
        }
        // Counts and flags are primitives and are compared with !=.
        if (numberOfClicksToShowInterstitial != other.numberOfClicksToShowInterstitial) {
            return false;
        }
        if (numberOfInterstitialToShowRewardedInterstitial != other.numberOfInterstitialToShowRewardedInterstitial) {
            return false;
        }
        if (adReductionAfterRewardedInterstitialInPercent != other.adReductionAfterRewardedInterstitialInPercent) {
            return false;
        }
        if (numberOfFreezesToShowOpenAd != other.numberOfFreezesToShowOpenAd) {
            return false;
        }
        // Durations are compared through bj.a_2.d rather than with !=.
        if (!bj.a_2.d(preloadDelay, other.preloadDelay)) {
            return false;
        }
        if (!bj.a_2.d(loadTimeout, other.loadTimeout)) {
            return false;
        }
        if (!bj.a_2.d(minTimeBetweenAd, other.minTimeBetweenAd)) {
            return false;
        }
        if (allowOnlyPreloadedInterstitials != other.allowOnlyPreloadedInterstitials) {
            return false;
        }
        if (!bj.a_2.d(adReductionDuration, other.adReductionDuration)) {
            return false;
        }
        if (!bj.a_2.d(adFreeDuration, other.adFreeDuration)) {
            return false;
        }
        if (!bj.a_2.d(meltaBexDuration, other.meltaBexDuration)) {
            return false;
        }
        if (inlineBannerFrequency != other.inlineBannerFrequency) {
            return false;
        }
        if (shouldBlockUserIfNoConsent != other.shouldBlockUserIfNoConsent) {
            return false;
        }
        if (!v0_2.d(openPremiumCallback, other.openPremiumCallback)) {
            return false;
        }
        // Checked last, once every setting has matched; hashCode folds in the same builder.
        if (!v0_2.d(internalBuilder, other.internalBuilder)) {
            return false;
        }
        return true;
    }
}
