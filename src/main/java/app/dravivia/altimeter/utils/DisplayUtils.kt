package app.dravivia.altimeter.utils

import java.util.Locale

/**
 * Turns values into the texts the older version's screens show.
 */
class DisplayUtils {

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
}
