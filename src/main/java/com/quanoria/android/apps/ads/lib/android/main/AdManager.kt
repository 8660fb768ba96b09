package com.quanoria.android.apps.ads.lib.android.main

import ads.banner.DisposableBag
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.quanoria.android.apps.base.ui.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import kotlinx.coroutines.launch

/**
 * The app's ads for [activity] under [controller]'s mode and config: it becomes the ads of the
 * process (AdvertHelper.adsMain, AdvertHelper.config), keeps the banners shown in the activity,
 * starts the ad SDK once tracking consent allows it, shows an interstitial before a user action
 * when one is due, and a rewarded ad when the user asks for one.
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

    private var interstitial: InterstitialAd? = null
    private var interstitialLoading = false
    private var clicksSinceInterstitial = 0

    /**
     * Runs [completion], after an interstitial when one is due: ads are on, one has loaded, the
     * configured number of clicks has passed and the minimum time since the last ad has elapsed.
     * The completion then runs once the ad is dismissed (or fails to show). [location] and [key]
     * name the place of the click; one counter serves all places here.
     */
    fun showAd(location: String?, key: Int?, completion: () -> Unit) {
        val controller = AdvertHelper.getConfig()
        val config = controller.config as AdvertViewerConfigImpl
        clicksSinceInterstitial++
        val ad = interstitial
        val due = clicksSinceInterstitial >= config.numberOfClicksToShowInterstitial && AdvertHelper.isIntervalElapsed()
        if (ad == null || !controller.shouldShowAds() || !due) {
            completion()
            loadInterstitial()
            return
        }
        interstitial = null
        clicksSinceInterstitial = 0
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AdvertHelper.resetLastAdTime()
                completion()
                loadInterstitial()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                completion()
                loadInterstitial()
            }
        })
        ad.show(activity)
    }

    /** Runs [action] after the interstitial that may be due, as [showAd] does. */
    fun runAfterAd(location: String?, key: Int?, action: () -> Unit) = showAd(location, key, action)

    /** Loads the next interstitial when ads are on, its format is configured and none is loaded or loading. */
    private fun loadInterstitial() {
        val controller = AdvertHelper.getConfig()
        if (interstitial != null || interstitialLoading || !controller.shouldShowAds() || AdFormat.InterstitialAd !in controller.adFormats) return
        val request = AdvertHelper.buildAdRequest { } ?: return
        interstitialLoading = true
        InterstitialAd.load(activity, controller.interstitialId, request as AdRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialLoading = false
                interstitial = interstitialAd
                AdvertHelper.blockAdFormat(AdFormat.InterstitialAd, null)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialLoading = false
                AdvertHelper.blockAdFormat(AdFormat.InterstitialAd, loadAdError)
            }
        })
    }

    /** [showAd] under the name the list screens call it by. */
    fun showAdThen(placement: String?, count: Int?, action: () -> Unit) = showAd(placement, count, action)

    /**
     * Loads a rewarded ad (a loading dialog shows meanwhile when [showLoading]) and shows it; [onResult]
     * gets whether the reward was earned. When none loads or shows, [onResult] gets false and, when
     * [showError], the error shows.
     */
    fun showRewardedAd(placement: String?, showLoading: Boolean, showError: Boolean, onResult: (Boolean) -> Unit) {
        val controller = AdvertHelper.getConfig()
        val fail = { error: AdError ->
            LoadingDialog.dismissLoadingDialog(activity, "RewardedAdLoading")
            if (showError) activity.showErrorDialog(error.message, IllegalStateException(error.toString()))
            onResult(false)
        }
        val request = if (AdFormat.RewardedAd in controller.adFormats) AdvertHelper.buildAdRequest { } else null
        if (request == null) return fail(AdvertHelper.createDetailedError("adRequest is NULL"))
        if (showLoading) LoadingDialog.showLoadingDialog(activity, "RewardedAdLoading", activity.getString(R.string.loading))
        RewardedAd.load(activity, controller.rewardedId, request as AdRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                LoadingDialog.dismissLoadingDialog(activity, "RewardedAdLoading")
                AdvertHelper.blockAdFormat(AdFormat.RewardedAd, null)
                var earned = false
                rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        AdvertHelper.resetLastAdTime()
                        onResult(earned)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = fail(adError)
                })
                rewardedAd.show(activity) { earned = true }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdvertHelper.blockAdFormat(AdFormat.RewardedAd, loadAdError)
                fail(loadAdError)
            }
        })
    }
}
