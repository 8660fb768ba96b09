/*
 * Reverse-geocodes a coordinate on a background thread and passes the first result to the listener
 * on the UI thread. refreshAddress throttles the lookups: it only starts one when none is running
 * and at least LOCATION_UPDATE_TIME has passed since the last one finished. Both loading and
 * lastRequestTime are reset on the UI thread after every attempt, whether it found an address,
 * found none or failed, so a later retry is always possible. Calling getAddress directly skips the
 * throttle.
 */
package app.dravivia.altimeter.framework.addess

import android.content.Context
import android.location.Geocoder
import android.location.Location
import app.dravivia.altimeter.models.core.Address
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LABAddressManager {
    /**
     * This is set when a lookup finishes, not when it starts, so the gap counts from completion.
     */
    private var lastRequestTime: Long = 0
    private var loading = false

    /**
     * The listener is notified only when an address is found, and gets no callback for empty
     * results or exceptions.
     */
    var listener: AddressListener? = null

    fun getAddress(context: Context, latitude: Double, longitude: Double) {
        // This is set before the async work begins, so refreshAddress ignores new locations until
        // this lookup completes.
        loading = true

        doAsync {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asking for at most one result means only the first match is ever used.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses.size > 0) {
                    val address = addresses.first()

                    uiThread {
                        lastRequestTime = System.currentTimeMillis()
                        loading = false

                        listener?.onAddressFound(Address(
                                address.locality,
                                address.subLocality,
                                address.thoroughfare,
                                address.subThoroughfare,
                                address.adminArea,
                                address.subAdminArea,
                                address.countryName,
                                address.countryCode,
                                address.postalCode))
                    }
                } else {
                    uiThread {
                        lastRequestTime = System.currentTimeMillis()
                        loading = false
                    }
                }
            } catch (e: Exception) {
                uiThread {
                    // Failed to fetch address; allow a later retry
                    lastRequestTime = System.currentTimeMillis()
                    loading = false
                }
            }
        }
    }

    fun refreshAddress(context: Context, location: Location) {
        // Check if there is a loading process & time when the last request happened
        if (!loading && System.currentTimeMillis() - lastRequestTime >= LOCATION_UPDATE_TIME) {
            getAddress(context, location.latitude, location.longitude)
        }
    }

    companion object {
        /**
         * One minute in milliseconds.
         */
        const val LOCATION_UPDATE_TIME = 1000L * 60
    }
}
