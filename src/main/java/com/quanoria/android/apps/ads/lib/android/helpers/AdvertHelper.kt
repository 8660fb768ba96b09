/*
 * Keeps ad state for the whole process in one singleton: flags that guard one-time SDK
 * initialization, the time of the last ad, a disabled switch and the current controller config.
 * initializeAdsIfNeeded must finish before buildAdRequest returns a request, since that returns
 * null until then. isIntervalElapsed measures the time since resetLastAdTime against a configured
 * minimum gap scaled by a multiplier. blockAdFormat records a load error for a format in the
 * shared blocker and notifies it.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.quanoria.android.apps.ads.lib.android.blocker.AdBlockerHolder
import com.quanoria.android.apps.ads.lib.android.blocker.LoadAdErrorCompat
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.google.android.gms.ads.AbstractAdRequestBuilder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal object AdvertHelper {
    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)
    internal var disabled = false
    /**
     * Starting at epoch zero means the first interval check counts from 1970, so it passes unless
     * ads are disabled.
     */
    private var lastAdTime = Instant.fromEpochMilliseconds(0L)

    private val Context get() = requireNotNull(LifecycleManager.instance).requireApplicationContext

    val activity: FragmentActivity get() = requireNotNull(LifecycleManager.instance).requireActivity()

    /**
     * Zero and negative durations run the callback at once on the caller's thread; otherwise it
     * runs after the delay, and never if the scope is cancelled first.
     */
    fun callWithDelay(scope: LifecycleCoroutineScope, duration: Duration, callback: () -> Unit) {
        if (!duration.isPositive()) {
            callback()
            return
        }
        scope.launch {
            delay(duration)
            callback()
        }
    }

    fun createDetailedError(message: String): LoadAdError {
        return LoadAdError(69, message, "MError", null, null)
    }

    fun blockAdFormat(
        adFormat: AdFormat,
        error: LoadAdError?
    ) {
        val blocker = AdBlockerHolder.blockerInstance
        // Replaces any earlier state for the format; a null error is still wrapped and stored.
        blocker.adStates[adFormat] = LoadAdErrorCompat(error)
        // Called after the write so the blocker sees the new state.
        blocker.onAdStatesChanged()
    }

    fun shouldShowInterstitialOnNextClick(): Boolean {
        // A missing key yields false.
        return getPreferences().b().a(showInterstitialOnNextClickKey) ?: false
    }

    internal val showInterstitialOnNextClickKey = androidx.navigation.t_2.a("showInterstitialOnNextClick")

    fun isIntervalElapsed(): Boolean {
        with(getConfig()) {
            // The minimum gap is scaled by the multiplier, so a 60 second gap with a multiplier of
            // 2 gives 120 seconds.
            val multipliedAdTime = (bj.a_2.box((config as AdvertViewerConfigImpl).minTimeBetweenAd) as Duration) * getAdReductionMultiplier()
            val nowTime = Clock.System.now()
            val elapsedTime = nowTime - lastAdTime
            // The comparison is strict, so an elapsed time exactly equal to the gap returns false,
            // and disabled forces false.
            return multipliedAdTime < elapsedTime && !disabled
        }
    }

    private fun getPreferences() = ik.k_2.t(Context, "ADS_PREFERENCES847")

    suspend fun initializeAdsIfNeeded(): Boolean {
        mInitializeAdsIfNeeded()
        return initialized.get()
    }

    private suspend fun mInitializeAdsIfNeeded() {
        // Once set, the flag stays set unless the wait is cancelled, so later calls return at once and initialized may still be
        // false while the first call waits.
        if (initializing.get()) {
            return
        }
        // Returns without setting initializing, so a later call can try again once ads may be
        // requested.
        if (!TrackingInstances.helper.canRequestAds()) {
            return
        }
        initializing.set(true)
        val context = Context
        val initializationStatus = try {
            // Suspends until the SDK's completion callback delivers the status.
            suspendCancellableCoroutine<InitializationStatus> { continuation ->
                MobileAds.initialize(context) { continuation.resume(it) }
            }
        } catch (e: CancellationException) {
            // Clearing the flag on cancellation lets a later call start initialization again.
            initializing.set(false)
            throw e
        }
        // Sorting by adapter name keeps the log order stable, such as "a=READY,b=NOT_READY".
        val statusMap = initializationStatus.adapterStatusMap.toList().sortedBy { it.first }
        val statusMapStr = statusMap.joinToString(",") {
            "${it.first}=${it.second.initializationState}"
        }
        Log.d("halo_ads_lib", "AdapterStatus=${statusMapStr}")
        // Set only after the callback, so buildAdRequest keeps returning null while initialization
        // is in flight.
        initialized.set(true)
    }

    fun resetLastAdTime() {
        lastAdTime = Clock.System.now()
    }

    /**
     * Throws IllegalArgumentException when config has not been assigned.
     */
    fun getConfig() = requireNotNull(config)

    internal var config: AdvertViewerController? = null

    internal var adsMain: AdManager? = null

    fun createError(message: String) = AdError(69, message, "MError", null)

    fun buildAdRequest(builder: (AbstractAdRequestBuilder<*>) -> Unit): AdRequest? {
        // Null tells the caller that no request can be built yet.
        if (!initialized.get()) return null
        val adRequest = run {
            // The cast throws ClassCastException for any other config type; the callback gets the
            // concrete builder so the same setup applies to both request kinds.
            when ((getConfig().config as AdvertViewerConfigImpl).type) {
                AdvertViewer.Type.Admob -> {
                    val adRequestBuilder = AdRequest.Builder()
                    builder(adRequestBuilder)
                    adRequestBuilder.build()
                }
                AdvertViewer.Type.AdManager -> {
                    val adRequestBuilder = AdManagerAdRequest.Builder()
                    builder(adRequestBuilder)
                    adRequestBuilder.build()
                }
            }
        }
        return adRequest
    }

}
