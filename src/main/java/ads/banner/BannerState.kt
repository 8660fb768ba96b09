package ads.banner

import com.google.android.gms.ads.BaseAdView

/**
 * What a banner container shows, read from its single ad view and the view's tag (see
 * BannerAdController.currentState): no view, a view whose ad loaded, one whose last load failed,
 * or one still loading.
 */
internal sealed class BannerState

/** The container holds no ad view. */
internal object HiddenState : BannerState()

/** The ad of [bannerView] has loaded (tag true). */
internal class LoadedState(val bannerView: BaseAdView) : BannerState()

/** The last load of [bannerView] failed (tag false); the next start retries it. */
internal class ChartsUiStateLoaded(val bannerView: BaseAdView) : BannerState()

/** [bannerView] waits for its ad (no tag yet). */
internal class ChartsUiStateLoading(val bannerView: BaseAdView) : BannerState()

/** The shared banner states. */
internal object AdsGlobals {
    val hidden: BannerState = HiddenState
}

/** The ad view of a state, null when no view is shown. */
internal fun BannerState.bannerView(): BaseAdView? = when (this) {
    HiddenState -> null
    is LoadedState -> bannerView
    is ChartsUiStateLoaded -> bannerView
    is ChartsUiStateLoading -> bannerView
}
