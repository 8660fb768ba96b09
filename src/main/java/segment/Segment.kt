package segment

import trip.TripItem

/**
 * One downhill or uphill run of a trip as the segments list shows it. [id] is the trip's id and
 * [type] the id of the run's first point: the two keys the segment details route takes.
 * [showSpacer] puts a gap after the run's card (every run but the last).
 */
data class Segment(
    val id: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val isUphill: Boolean,
    val isHighlighted: Boolean,
    val trips: List<TripItem>,
    @JvmField val showSpacer: Boolean,
)
