/*
 * Checks how `ActivityStateMapper` turns `Filters` into `FiltersUI`. `map` wraps a collector that
 * records every emitted value and emits one `Filters` into the mapper. It expects exactly one
 * `FiltersUI` back.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.FiltersUI
import app.filter.span.AllTimeSpan
import app.filter.span.Filters
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripCardConstants
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStateMapperTest {
    private fun map(filters: Filters): FiltersUI {
        val out = mutableListOf<FiltersUI>()
        runBlocking { ActivityStateMapper(FlowCollector { out.add(it) }).emit(filters) }
        // `single()` fails the test if the mapper emitted nothing or more than one value.
        return out.single()
    }

    @Test
    fun noChosenTypesMeansEveryTypeAndNoFilter() {
        // Null types expand to the full `TripCardConstants.activityTypes` list, yet this does not
        // count as a filter.
        val ui = map(Filters(null, AllTimeSpan.INSTANCE))
        assertEquals(TripCardConstants.activityTypes, ui.activityTypes)
        assertFalse(ui.isFiltered())
    }

    @Test
    fun oneChosenTypeIsAFilter() {
        // One chosen type is kept as given and counts as a filter.
        val ui = map(Filters(listOf(ActivityType.MTB), AllTimeSpan.INSTANCE))
        assertEquals(listOf(ActivityType.MTB), ui.activityTypes)
        assertTrue(ui.isFiltered())
    }
}
