package mapper

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import org.junit.Assert.assertNull
import org.junit.Test
import trip.TripFactory

class MapRouteDataMapperTest {
    /** A trip just started (the map gets no route with no start point). */
    @Test
    fun aTripWithNoPointHasNoRoute() {
        assertNull(TripFactory.createTrip(false, ActivityType.WALKING, 0L).toMapRouteData(true))
    }
}
