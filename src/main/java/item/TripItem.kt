package item

/**
 * One labelled value of a trip card: a label, the value text and its unit (none when null).
 */
data class TripItem(
    val label: String,
    val value: String,
    val valueUnit: String?,
)
