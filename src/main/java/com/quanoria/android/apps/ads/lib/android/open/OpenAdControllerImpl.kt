/*
 * Decides on each app start whether to show an app-open ad, and either shows it or loads one for
 * later. onAppStart increments a counter and checks it against a scaled target, the ad settings
 * and the elapsed interval. If every check passes, it returns a pending result whose suspended
 * body presents the ad and then calls showOpenAdIfNeeded with true. Otherwise it returns NoAction
 * after calling showOpenAdIfNeeded with false. That method resets the counter when showing, waits
 * until the activity is started before showing an available ad, and otherwise requests a load.
 */
package com.quanoria.android.apps.ads.lib.android.open

import ads.banner.DispatchLambda
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.ads.fullscreen.AdController
import app.ads.types.AdType
import app.ads.types.OpenAdType
import app.support2.AppHelpers
import app.tasks.DispatcherHolder
import com.facebook.internal.c0_2
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.CounterKeyStore
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import com.quanoria.android.apps.ads.lib.android.main.ResumeAction
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingDataWithPendingResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.NavDataHandler
import com.quanoria.android.apps.lifecycle.manager.lib.android.NoAction
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendFragmentHandler
import com.google.android.gms.ads.AdError
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class OpenAdControllerImpl : SuspendFragmentHandler, AdController {
    val openCounter = CounterKeyStore("openKey")

    val adManager =
        c0_2(AppOpenContentCallback(this), DispatchLambda(this, 4)).b(OpenAdType)

    override val currentState: AdType
        get() = OpenAdType

    override fun notifyError(error: AdError, shouldAllowInterstitials: Boolean) {
        AppHelpers.reportAdResult(this, error, shouldAllowInterstitials)
    }

    override fun isReady(): Boolean? = null

    override fun release() {
        AppHelpers.dismissAd(this)
    }

    override suspend fun onAppStart(activity: FragmentActivity): NavDataHandler<Any?> {
        // The counter is reset only by showOpenAdIfNeeded(activity, true), so it counts starts
        // since the last attempt to show.
        val openCount = openCounter.increment()
        val config = AdvertHelper.config

        // For example, 3 freezes times a multiplier of 2.0 gives 6, so the ad is considered from
        // the sixth start on.
        val targetCount = DispatcherHolder.roundToInt(
            (config.config as AdvertViewerConfigImpl).numberOfFreezesToShowOpenAd * config.adReductionMultiplier
        )

        val shouldShow =
            openCount >= targetCount && AdvertHelper.config.shouldShowAds() && AdvertHelper.isIntervalElapsed() && AdvertHelper.config.shouldShowOpenAds

        // If the checks fail, nothing is presented, but an ad may still be loaded.
        return if (shouldShow) {
            DisplayingDataWithPendingResult(suspend {
                // The continuation goes to ResumeAction. If presenting fails, it is resumed here
                // so the pending result completes; isActive guards against resuming a cancelled or
                // already resumed continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val presented = AppHelpers.presentAd(
                        this,
                        ResumeAction(
                            continuation,
                            1
                        )
                    )

                    if (presented) {
                        showOpenAdIfNeeded(activity, true)
                    } else if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            })
        } else {
            showOpenAdIfNeeded(activity, false)
            NoAction
        }
    }

    fun showOpenAdIfNeeded(activity: FragmentActivity, shouldShow: Boolean) {
        if (shouldShow) {
            // The reset happens before the availability check, so the count restarts even when no
            // ad is ready.
            openCounter.reset()
        }

        if (adManager.isAdAvailable) {
            if (shouldShow) {
                AdvertHelper.resetLastAdTime()
                // withStarted delays show until the lifecycle reaches STARTED, and lifecycleScope
                // cancels the wait if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.lifecycle.withStarted {
                        adManager.show(activity)
                    }
                }
            }
        } else {
            // A load is requested only while ads are enabled.
            if (AdvertHelper.config.shouldShowAds()) {
                adManager.load()
            }

            if (shouldShow) {
                AdvertHelper.preferences.write { adsLastShownAt = true }
                AppHelpers.dismissAd(this)
                return
            }
        }

        // The not-showing path reaches here whether or not an ad was available.
        if (!shouldShow) {
            AppHelpers.dismissAd(this)
        }
    }
}
