package com.quanoria.android.apps.ads.lib.android.main

import ads.banner.DisposableBag
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import kotlinx.coroutines.launch

/**
 * The app's ads for [activity] under [controller]'s mode and config: it becomes the ads of the
 * process (AdvertHelper.adsMain, AdvertHelper.config), keeps the banners shown in the activity, and
 * starts the ad SDK once tracking consent allows it.
 */
class AdManager(
    private val activity: FragmentActivity,
    controller: AdvertViewerController,
) {
    /** The banner controllers of the activity's banner containers. */
    val disposableBag = DisposableBag()

    init {
        AdvertHelper.config = controller
        AdvertHelper.adsMain = this
        TrackingInstances.helper.registerListener(this)
        buildAdInstance()
    }

    /**
     * Brings the consent information up to date (asking for consent where it is required), then
     * starts the ad SDK if consent allows it and it has not started yet; once it has, every banner
     * shows again, so those that found the SDK not ready load now.
     */
    fun buildAdInstance() {
        activity.lifecycleScope.launch {
            TrackingInstances.helper.updateConsentInfo(activity)
            if (AdvertHelper.initializeAdsIfNeeded()) {
                disposableBag.disposeAll()
            }
        }
    }

    // The ad gates the screens call before an action (added by helper details for the history,
    // activities and progress screens). No ad fills here (the SDK stand-in never loads one), so the
    // gated action runs at once and a rewarded ad ends without a reward.

    /** Shows an interstitial for [placement] if one is loaded, then runs [action]. */
    fun showAd(placement: String?, count: Int?, action: () -> Unit) = action()

    /** [showAd] under the name the list screens call it by. */
    fun showAdThen(placement: String?, count: Int?, action: () -> Unit) = showAd(placement, count, action)

    /** [showAd] under the name the history screen calls it by. */
    fun runAfterAd(placement: String?, count: Int?, action: () -> Unit) = showAd(placement, count, action)

    /** Shows a rewarded ad; [onResult] gets whether the reward was earned (never, with no ad loaded). */
    fun showRewardedAd(placement: String?, showLoading: Boolean, showError: Boolean, onResult: (Boolean) -> Unit) =
        onResult(false)
}
