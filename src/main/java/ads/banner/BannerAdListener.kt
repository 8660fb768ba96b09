package ads.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Hands a banner's load result to its controller: a loaded ad as a result without error, a
 * failed load with its error.
 */
internal class BannerAdListener(private val controller: BannerAdController) : AdListener() {
    override fun onAdLoaded() {
        controller.handleLoadError(null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        controller.handleLoadError(error)
    }
}
