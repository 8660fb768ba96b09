package ads.banner

import android.app.Activity
import com.google.android.gms.ads.AdSize

/** The anchored adaptive banner size for the full width of [activity]'s window. */
internal fun anchored(activity: Activity): AdSize {
    val metrics = activity.resources.displayMetrics
    val widthDp = (metrics.widthPixels / metrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
}
