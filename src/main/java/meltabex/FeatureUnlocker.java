/*
 * Gates a feature behind rewarded ads and runs a pending completion callback. canUseFeature allows
 * the feature when the ad config is disabled or when the TimeWindowStore reports the given key as
 * within its window. completePending invokes the pending presentation's completion, if any, and
 * then clears it.
 */
package meltabex;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.helpers.TimeWindowStore;
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedController;

import callbacks.AdCallback;

public final class FeatureUnlocker {
    public final TimeWindowStore logger;
    public PresentationData pendingPresentation;
    public final RewardedHost rewardHost;

    public FeatureUnlocker(RewardedController rewardedController) {
        this.rewardHost = rewardedController;
        this.logger = new TimeWindowStore("MeltaBex");
    }

    public final void completePending() {
        PresentationData presentationData = this.pendingPresentation;
        if (presentationData != null) {
            AdCallback adCallback = presentationData.completion;
            if (adCallback != null) {
                adCallback.invoke();
            }
        }
        // Cleared even when there was no callback, so a second call invokes nothing.
        this.pendingPresentation = null;
    }

    public final boolean canUseFeature(String expirationTimeKey) {
        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        return !AdvertHelper.getConfig().isEnabled() || this.logger.isWithinWindow(expirationTimeKey);
    }
}
