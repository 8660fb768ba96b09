/*
 * Decides whether the owning rewarded interstitial controller may show an ad now, based on global
 * ad settings, timing, consent and preload state.
 */
package app.ads.callbacks;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdController;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl;

public final class RewardedAdGate {

    /**
     * Declared as AdController, but isReady casts it to RewardedInterstitialAdController.
     */
    public final AdController owner;
    public ph.a_2 onDismiss;

    public RewardedAdGate(RewardedInterstitialAdController rewardedInterstitialAdController) {
        this.owner = rewardedInterstitialAdController;
    }

    /**
     * All four checks must pass. Example: if ads are enabled, the interval has elapsed, consent is
     * not blocked and only preloaded interstitials are allowed, the result is false until the
     * loader holds a loaded ad.
     */
    public final boolean isReady() {
        AdvertHelper instance = AdvertHelper.INSTANCE;
        return AdvertHelper.getConfig().areAdsEnabled() && AdvertHelper.isIntervalElapsed()
                && !AdvertHelper.getConfig().consentChecker.isBlocked(null)
                && (!((AdvertViewerConfigImpl) AdvertHelper.getConfig().viewerConfig).allowOnlyPreloadedInterstitials
                || ((RewardedInterstitialAdController) this.owner).baseController.loader.hasLoadedAd());
    }
}
