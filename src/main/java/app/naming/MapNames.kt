package app.naming

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The name of an offline map area saved without one: "Map" and the time it was saved. */
fun generateMapName(): String =
    "Map " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
