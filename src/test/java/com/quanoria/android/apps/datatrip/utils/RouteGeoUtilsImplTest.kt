/*
 * Checks that RouteGeoUtilsImpl.analyzeRoute orders points by time before it sums climb and uphill
 * time.
 */
package com.quanoria.android.apps.datatrip.utils

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import trip.TripPoint2

class RouteGeoUtilsImplTest {
    @Test
    fun pointsOutOfTimeOrderClimbAsInTimeOrder() {
        val id = UUID.randomUUID()
        // A minute and 100 m apart, climbing 50 m each.
        fun point(i: Long) = TripPoint2(i, id, null, Date(1_700_000_000_000 + i * 60_000), i * 60_000, 46.0, 7.0, 100f + 50 * i, 0f, if (i == 0L) 0f else 100f, emptyList<Any>(), 5f, null)
        // The altitudes 150, 200, 100 sort by time to 100, 150, 200, which gives a 100 m climb
        // over 120_000 ms. Taken in the given order, the climb would be only 50.
        val geo = RouteGeoUtilsImpl().analyzeRoute(listOf(point(1), point(2), point(0)), null)
        assertEquals(100f, geo.ascentVertical, 0f)
        assertEquals(120_000L, geo.uphillTime)
    }
}
