package ads.logging

import android.util.Log

/** Logs the ad library's load results and errors. */
internal object sRoomLogger {
    fun log(format: String, isError: Boolean, error: Any?, details: Any?) {
        val message = listOfNotNull(format, error, details).joinToString(" ")
        if (isError) Log.e("halo_ads_lib", message) else Log.d("halo_ads_lib", message)
    }
}
