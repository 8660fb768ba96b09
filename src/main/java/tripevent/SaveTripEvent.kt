package tripevent

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import trip.MapRouteData
import trip.TripItem
import trip.TripWithData

/**
 * What the save-trip screen shows of the trip just ended: the trip, its route, its data items,
 * and the name and activity type the user may change before saving.
 */
class SaveTripEvent(
    val trip: TripWithData?,
    val mapRoute: MapRouteData?,
    val dataItems: List<TripItem>,
    var name: String?,
    var activityType: ActivityType,
    val showActivityType: Boolean,
)
