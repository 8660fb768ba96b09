// Stand-in for an R8-merged comparator class (obfuscated name in Compose UI's package). Given here
// from its one call site, the park resorts list (ParkResortsViewModel, mode 2): park resorts
// ordered by their distance from a location, nearest first.
package androidx.compose.ui.platform

import android.location.Location
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.webcam.coremodel.LabLocation

class f0_2(private val capture: Any?, private val mode: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        distance(first as ParkResort).compareTo(distance(second as ParkResort))

    private fun distance(resort: ParkResort): Float {
        val location = capture as LabLocation
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, resort.latitude, resort.longitude, results)
        return results[0]
    }
}
