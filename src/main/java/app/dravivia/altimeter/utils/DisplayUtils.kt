package app.dravivia.altimeter.utils

import android.content.Context
import com.quanoria.android.apps.tracker.altimeter.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns values into the texts the older version's screens show, in the units chosen in the
 * settings. Distances and elevations are given in metres, speeds in metres per second, times in
 * milliseconds.
 */
class DisplayUtils {

    private val converter = DistanceConverter()

    /** A byte count in B, KB, MB or GB (1024 steps), e.g. 1536 -> "1.5 KB". */
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
    }

    /** A duration as h:mm:ss, e.g. 3723000 -> "1:02:03". */
    fun displayTime(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(Locale.getDefault(), "%d:%02d:%02d", totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60)
    }

    /** The clock time of an instant, e.g. "14:05". */
    fun displayRealTime(epochMillis: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(epochMillis))

    private fun elevationValue(context: Context, meters: Float): Float =
        if (AppPreferences(context).elevationUnit == Unit.METRIC) meters else converter.toFeet(meters)

    private fun speedValue(context: Context, metersPerSecond: Float): Float =
        if (AppPreferences(context).speedUnit == Unit.METRIC) metersPerSecond * 3.6f else metersPerSecond * 2.236936f

    /** An elevation with its unit, e.g. "1250 m" or "4101 ft". */
    fun displayElevation(context: Context, meters: Float): String {
        val unit = if (AppPreferences(context).elevationUnit == Unit.METRIC) R.string.unit_m else R.string.unit_ft
        return String.format(Locale.getDefault(), "%d %s", Math.round(elevationValue(context, meters)), context.getString(unit))
    }

    /** An elevation axis label: the number alone, in the chosen unit. */
    fun displayElevationAxis(context: Context, meters: Float): String =
        Math.round(elevationValue(context, meters)).toString()

    /** A speed with its unit, e.g. "12.5 km/h". */
    fun displaySpeed(context: Context, metersPerSecond: Float): String {
        val unit = if (AppPreferences(context).speedUnit == Unit.METRIC) R.string.unit_kmh else R.string.unit_mph
        return String.format(Locale.getDefault(), "%.1f %s", speedValue(context, metersPerSecond), context.getString(unit))
    }

    /** A speed axis label: the number alone, in the chosen unit. */
    fun displaySpeedAxis(context: Context, metersPerSecond: Float): String =
        String.format(Locale.getDefault(), "%.1f", speedValue(context, metersPerSecond))

    /** A distance in m or km (metric), ft or mi (imperial), e.g. "2.35 km" or "820 ft". */
    fun displayDistance(context: Context, meters: Float): String {
        return if (AppPreferences(context).distanceUnit == Unit.METRIC) {
            if (converter.isKilometers(meters))
                String.format(Locale.getDefault(), "%.2f %s", converter.toKilometers(meters), context.getString(R.string.unit_km))
            else
                String.format(Locale.getDefault(), "%d %s", Math.round(meters), context.getString(R.string.unit_m))
        } else {
            val feet = converter.toFeet(meters)
            if (converter.isMiles(feet))
                String.format(Locale.getDefault(), "%.2f %s", converter.toMiles(feet), context.getString(R.string.unit_mi))
            else
                String.format(Locale.getDefault(), "%d %s", Math.round(feet), context.getString(R.string.unit_ft))
        }
    }
}
