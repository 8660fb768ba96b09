/*
 * Shows one banner ad inside a RelativeLayout and ties it to an activity's lifecycle. The
 * controller stores no load state of its own: it reads the container's single ad view and that
 * view's tag (null while loading, true once loaded, false after a failure). From that it decides
 * whether to build a new view, reload a failed one or leave things alone. onStart runs showBanner,
 * pause and resume are forwarded to the view, and onDestroy destroys the view, unregisters the
 * observer and passes the controller to the callback.
 */
package ads.banner

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout

import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.quanoria.android.apps.ads.lib.android.banner.BannerMode
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import ads.logging.sRoomLogger

/**
 * Manages the lifecycle of a banner ad view.
 * Handles loading, destruction, and callbacks.
 */
internal class BannerAdController(
    private val owner: FragmentActivity,
    private val bannerMode: BannerMode,
    val container: RelativeLayout,
    private val onDestroyCallback: (BannerAdController) -> Unit,
) : DefaultLifecycleObserver {

    // true to size the container to the ad size height
    private val adaptiveHeight: Boolean = true
    /**
     * The listener is given this controller and is attached to each ad view that showBanner
     * builds.
     */
    private val adListener = BannerAdListener(this)

    init {
        // Registering here is what makes onStart call showBanner; onDestroy removes the
        // registration again.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Derives the state from the container's single ad view and its tag
     */
    private fun currentState(): BannerState {
        // An empty container, a non-ad child or more than one child all count as hidden.
        val view = container.children.singleOrNull() as? BaseAdView ?: return AdsGlobals.hidden
        // Tag true maps to LoadedState, false to ChartsUiStateLoaded and null to
        // ChartsUiStateLoading.
        return when (val adLoaded = view.tag as? Boolean) {
            true -> LoadedState(view)
            false -> ChartsUiStateLoaded(view)
            null -> ChartsUiStateLoading(view)
        }
    }

    /**
     * Always creates a new AdRequest
     */
    private fun loadAd(bannerView: BaseAdView) {
        // The request's runtime type picks the cast, so the view must have been built for the same
        // config type.
        when (val adRequest = AdvertHelper.buildAdRequest { }) {
            is AdManagerAdRequest -> (bannerView as AdManagerAdView).loadAd(adRequest)
            is AdRequest -> (bannerView as AdView).loadAd(adRequest)
            else -> handleLoadError(AdvertHelper.createDetailedError("adRequest is NULL"))
        }
    }

    // Ignored once a banner has loaded
    internal fun handleLoadError(error: LoadAdError?) {
        // Once the tag is true, later errors are ignored.
        if (currentState() !is LoadedState) {
            AdvertHelper.blockAdFormat(AdFormat.BannerAd, error)

            if (error != null) {
                sRoomLogger.log("BannerAd", true, error, null)
            }

            // A null error marks the view loaded (true); a real error marks it false, which
            // showBanner later reloads.
            currentState().bannerView()?.tag = error == null
        }
    }

    /**
     * Sets current banner according to current state
     */
    fun showBanner() {
        // The state is captured before the shouldShowAds check.
        val state = currentState()

        // With ads off, the container is emptied and set back to auto height, so a later call
        // finds hidden and rebuilds.
        if (!AdvertHelper.getConfig().shouldShowAds()) {
            currentState().bannerView()?.destroy()
            container.removeAllViews()
            container.updateLayoutParams<ViewGroup.LayoutParams> {
                height = AdSize.AUTO_HEIGHT
                width = MATCH_PARENT
            }

            return
        }

        when (state) {
            is ChartsUiStateLoaded -> {
                // Clearing the tag moves the view to loading, so repeated calls during the load
                // fall into the empty branch.
                state.bannerView.tag = null
                loadAd(state.bannerView)
            }

            AdsGlobals.hidden -> {
                container.setGravity(Gravity.CENTER)

                val adSize = when (bannerMode) {
                    BannerMode.ExtraAnchored -> anchored(owner)
                    // The width is converted to dp; for example, 1080 px at density 2.75 gives
                    // 392.
                    BannerMode.Inline -> AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(owner, (owner.resources.displayMetrics.widthPixels / owner.resources.displayMetrics.density).toInt())
                    BannerMode.Anchored -> anchored(owner)
                }

                container.updateLayoutParams<ViewGroup.LayoutParams> {
                    // adaptiveHeight is always true, so the container is fixed to the ad height in
                    // pixels.
                    height = if (adaptiveHeight) adSize.getHeightInPixels(owner) else AdSize.AUTO_HEIGHT
                    width = MATCH_PARENT
                }

                val bannerView: BaseAdView = when((AdvertHelper.getConfig().config as AdvertViewerConfigImpl).type) {
                    AdvertViewer.Type.AdManager -> AdManagerAdView(owner)
                    AdvertViewer.Type.Admob -> AdView(owner)
                }

                bannerView.setAdSize(adSize)
                bannerView.setAdUnitId(
                    if (AdvertHelper.getConfig().isDebugMode()) {
                        "ca-app-pub-3940256099942544/6300978111"
                    } else {
                        // requireNotNull throws IllegalArgumentException when no bannerId is
                        // configured.
                        requireNotNull((AdvertHelper.getConfig().config as AdvertViewerConfigImpl).bannerId)
                    }
                )
                bannerView.setAdListener(adListener)

                // After it is added, the view with a null tag reads as loading.
                container.addView(bannerView)

                loadAd(bannerView)
            }

            else -> {}
        }
    }

    /**
     * Called when the [LifecycleOwner] is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        currentState().bannerView()?.destroy()
        this.owner.lifecycle.removeObserver(this)
        // The callback runs after the observer is removed, so no further lifecycle events reach
        // this controller.
        onDestroyCallback.invoke(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        currentState().bannerView()?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        currentState().bannerView()?.resume()

    }

    /**
     * Called when the [LifecycleOwner] is started.
     */
    override fun onStart(owner: LifecycleOwner) {
       // Each start re-evaluates the state, reloading a failed banner and leaving a loading or
       // loaded one alone.
       showBanner()
    }

}
