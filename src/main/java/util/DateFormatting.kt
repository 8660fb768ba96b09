package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as the web API takes it: yyyy-MM-dd, or with the time of day (yyyy-MM-dd'T'HH:mm:ss) when dateOnly is false. */
fun Date.formatDate(dateOnly: Boolean): String =
    SimpleDateFormat(if (dateOnly) "yyyy-MM-dd" else "yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(this)
