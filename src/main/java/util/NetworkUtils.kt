package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Network state for the web data sources.
 */
object NetworkUtils {
    /** The active network, or null when none is active. */
    @JvmStatic
    fun activeNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
}
