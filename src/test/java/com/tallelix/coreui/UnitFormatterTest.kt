/*
 * Checks UnitFormatter through the Display interface: distances, coordinates in DMS, MGRS and UTM,
 * durations, a data item's value and a title. Tests whose output depends on decimal separators set
 * Locale.US, and restoreLocale puts the JVM default back afterwards.
 */
package com.tallelix.coreui

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trip.GeoData
import trip.TripFactory
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UnitFormatterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val display: Display = UnitFormatter(context)
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun formatsMeasurementsInTheChosenUnits() {
        Locale.setDefault(Locale.US)
        assertEquals("1500", display.formatWholeDistance(Unit.METRIC, 1500.4f))
        // 4921 is 1500 m in whole feet (1500 / 0.3048 ≈ 4921.3).
        assertEquals("4921", display.formatWholeDistance(Unit.IMPERIAL, 1500f))
        // 0.8568° is 51.408', and 0.408' is 24.48"; the negative latitude gives S.
        assertEquals("S 33°51'24.48000\"", display.formatLatitude(CoordinatesDisplayFormat.DMS, -33.8568, 151.2153))
        assertEquals("10:00", UnitFormatter.formatDuration(600_000))
    }

    @Test
    fun mgrsIsSplitIntoZoneAndDigits() {
        // Zone 33 is floor((16.3738 + 180) / 6) + 1, and band U covers 48° to 56° N.
        assertEquals("33U XP", display.formatLatitude(CoordinatesDisplayFormat.MGRS, 48.2082, 16.3738))
        assertEquals(2, display.formatLongitude(CoordinatesDisplayFormat.MGRS, 48.2082, 16.3738).split(" ").size)
    }

    @Test
    fun utmNorthingOfBandMJustSouthOfTheEquatorIsPositive() {
        Locale.setDefault(Locale.US)
        // South of the equator the northing counts down from 10 000 000 m, so 5° S gives about 9
        // 447 336 m rather than a negative value.
        assertEquals("37M 9447335.7100", display.formatLongitude(CoordinatesDisplayFormat.UTM, -5.0, 39.0))
    }

    @Test
    fun downhillDistanceIsInTheDistanceUnit() {
        Locale.setDefault(Locale.US)
        val trip = TripFactory.createTrip(false, ActivityType.SKIING, 0L)
        trip.trip.geoData = GeoData(arrayListOf<Any>(), arrayListOf<Any>(), 2000f, 0f, 0L, 0L, 0f, 0f, 0.0, 0, 0)
        val item = display.createDataItem(DataItemType.DESCENTS_DISTANCE, trip, Unit.METRIC, Unit.IMPERIAL, Unit.METRIC, null, null)
        // 2000 reads as 2.00, that is kilometres, not a mile or foot figure.
        assertEquals("2.00", item.value)
    }

    @Test
    fun dataItemsHaveTheirTitles() {
        assertEquals(context.getString(com.quanoria.android.apps.tracker.app.R.string.data_item_total_time), title(DataItemType.TOTAL_TIME, context))
    }
}
