package time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the trips web API writes them: ISO 8601 text. UTC ("2026-12-16T12:30:00.000Z") sorts
 * in time order as text, which the server relies on for its last-synchronisation filter.
 */
object TimeConverter {
    private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val ZONED_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    private val READ_PATTERNS = listOf(UTC_PATTERN, ZONED_PATTERN, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")

    /** The date as text, in UTC unless [local], then in the device's zone with its offset; null gives null. */
    @JvmStatic
    fun formatDate(date: Date?, local: Boolean): String? {
        if (date == null) return null
        val format = SimpleDateFormat(if (local) ZONED_PATTERN else UTC_PATTERN, Locale.US)
        if (!local) format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /** The date of the text in any of the API's forms; null when it is none of them. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text == null) return null
        for (pattern in READ_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.isLenient = false
            try {
                return format.parse(text)
            } catch (e: ParseException) {
            }
        }
        return null
    }
}
