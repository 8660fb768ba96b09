package tripdata

import com.quanoria.android.apps.webcam.coremodel.LabLocation

/**
 * A location fix as the trip recorder accepted it, with the time it was taken.
 */
class TripPoint(
    val location: LabLocation,
    val timestamp: Long,
)
