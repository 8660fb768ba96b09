/*
 * Ties an activity's lifecycle to a set of ad controllers and exposes them through the
 * AdvertViewer API. The init block registers the viewer on the activity lifecycle. Callback b then
 * does the setup: it creates the banner when a container id is configured, loads the ad
 * controllers, and routes dialog results to the rewarded controllers. Callbacks d and a pause and
 * resume the banner. Callback g destroys the banner and removes the viewer from the shared
 * registry.
 */
package com.quanoria.android.apps.ads.lib.android.main

import android.util.Log
import android.widget.RelativeLayout

import androidx.core.view.w_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.quanoria.android.apps.ads.lib.android.dialog.AdChoicesDialog
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessDialog
import com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAd
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAd
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAd

import advert.AdvertParameters
import advert.AdvertViewer
import advert.BannerLayoutListener
import banner.Advert
import banner.BannerAdvert
import interstitial.InterstitialAdController
import registry.AdRegistry
import registry.AdRegistryImpl
import rewarded.RewardedAdController
import rewardedinterstitial.RewardedInterstitialAdController

/**
 * Implementation of [AdvertViewer]
 *
 * @property activeAd Main ad to be displayed automatically
 * @property interstitialAd Interstitial to be displayed manually
 * @property rewardedAd Rewarded Video to be displayed manually
 * @property rewardedInterstitialAd Rewarded Interstitial to be used automatically with success
 * dialog
 */
class AdvertViewerImpl(
    private val activity: FragmentActivity,
    private val parameters: AdvertParameters,
): AdvertViewer(), DefaultLifecycleObserver {

    /**
     * Set only in b when bannerContainerId is non-null; otherwise it stays null and the pause,
     * resume and destroy calls do nothing.
     */
    private var activeAd: Advert? = null

    /**
     * The lazy properties form a chain: building rewardedAd forces interstitialAd, which forces
     * rewardedInterstitialAd, so dependencies are always constructed before the controller that
     * takes them.
     */
    private val interstitialAd: InterstitialAdController by lazy {
        InterstitialAd(activity, rewardedInterstitialAd)
    }

    private val rewardedAd: RewardedAdController by lazy {
        RewardedAd(activity, interstitialAd)
    }

    /**
     * Read-only access to the lazy interstitial controller; the first read triggers construction
     * of it and of the rewarded interstitial.
     */
    val interstitial: InterstitialAdController
        get() = interstitialAd

    private val rewardedInterstitialAd: RewardedInterstitialAdController by lazy {
        RewardedInterstitialAd(activity)
    }

    // Registered after all properties so early lifecycle callbacks see them initialized
    init {
        activity.lifecycle.a(this)
    }

    override fun b(owner: LifecycleOwner) {
        parameters.bannerContainerId?.let {
            val container = activity.findViewById<RelativeLayout>(it)
            val ad = BannerAdvert(activity, parameters.bannerAdId)
            // The banner is attached at once only when the w_2.U check on the container passes and
            // no layout pass is pending; otherwise a BannerLayoutListener holding the ad and
            // container is added to defer attaching.
            if (w_2.U(container) && !container.isLayoutRequested) {
                ad.attach(container)
            } else {
                container.addOnLayoutChangeListener(
                    BannerLayoutListener(ad, container)
                )
            }
            activeAd = ad
        }
        // Reading interstitial here first constructs the rewarded interstitial through the lazy
        // chain, before that controller's own load on the next line.
        interstitial.load()
        rewardedInterstitialAd.load()
        // The rewarded controller is loaded up front only when preloadRewarded is true; otherwise
        // it is built on first use by showRewarded, isAdAvailable or a dialog result.
        if (parameters.preloadRewarded) {
            rewardedAd.load()
        }
        // Dialog results are routed by key: the AdChoices result sets the EU-resident flag on the
        // rewarded controller, and each success key confirms the reward on its matching
        // controller.
        AdChoicesDialog.setResultListener(activity) { isAdChoicesEuResident ->
            rewardedAd.setEuResident(isAdChoicesEuResident)
        }
        SuccessDialog.setResultListener(activity, "rewardedSuccess") {
            rewardedAd.onRewardConfirmed()
        }
        SuccessDialog.setResultListener(activity, "rewardedInterstitialSuccess") {
            rewardedInterstitialAd.onRewardConfirmed()
        }
    }

    override fun d(owner: LifecycleOwner) {
        activeAd?.pause()
    }

    override fun g(owner: LifecycleOwner) {
        activeAd?.destroy()
        // Drop this viewer from the shared ad registry
        val registry = AdRegistry.instance as AdRegistryImpl
        // Removes every registry entry equal to this viewer, so duplicate registrations are all
        // dropped before the remaining count is logged.
        registry.instances.removeAll { it == this }
        Log.d(
            "halo_ads_lib",
            arrayOf<Any>("Number of ad instances is ${registry.allInstances().size}").joinToString(", ")
        )
        activity.lifecycle.c(this)
    }

    override fun a(owner: LifecycleOwner) {
        activeAd?.resume()
    }

    override fun loadBanner(adId: String?, viewId: Int?, completion: () -> Unit) {
        // Delegates to the interstitial controller's show with the same ad id, view id and
        // completion.
        interstitial.show(adId, viewId, completion)
    }

    override fun showRewarded(
        adId: String?,
        showTestAds: Boolean,
        isPersonalisedAds: Boolean,
        completion: (Boolean) -> Unit,
    ) {
        // The caller's completion is wrapped, so it receives a fresh availability check for adId.
        rewardedAd.show(
            adId,
            showTestAds,
            isPersonalisedAds,
            ActivityCompletion(completion, this, adId)
        )
    }

    override fun isAdAvailable(adId: String?): Boolean {
        return rewardedAd.isAvailable(adId)
    }

    /**
     * Completion adapter that, when invoked, asks the rewarded controller whether adId is
     * available and passes that Boolean to the caller's callback.
     */
    private class ActivityCompletion(
        private val completion: (Boolean) -> Unit,
        private val impl: AdvertViewerImpl,
        private val adId: String?
    ) : () -> Unit {
        override fun invoke() {
            completion.invoke(impl.rewardedAd.isAvailable(adId))
        }
    }

}
