package com.tallelix.coreui

import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The unit rule under the main and ongoing-trip speed readouts: speed in m/s, pace in s/km. */
@RunWith(RobolectricTestRunner::class)
class SpeedAndPaceUnitTest {
    private val context = RuntimeEnvironment.getApplication()
    private val formatter = UnitFormatter(context)
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun aChosenSpeedUnitWinsOverTheUnitSystem() {
        Locale.setDefault(Locale.US)
        // 10 m/s: whole km/h or mph by the unit system, one decimal in knots when knots are chosen.
        assertEquals("36" to context.getString(R.string.unit_kmh), formatter.speedAndUnit(Unit.METRIC, 10f, null))
        assertEquals("22" to context.getString(R.string.unit_mph), formatter.speedAndUnit(Unit.IMPERIAL, 10f, null))
        assertEquals("19.4" to context.getString(R.string.unit_knot), formatter.speedAndUnit(Unit.METRIC, 10f, SpeedUnit.KNOT))
    }

    @Test
    fun paceIsPerKilometreOrPerMile() {
        // 330.7 s/km: whole seconds per km; per mile the fraction is kept until the end.
        // The unit reads as one: the card sets it right after the value ("05:30min/km").
        assertEquals("05:30" to "min/km", formatter.formatPace(Unit.METRIC, 330.7f))
        assertEquals("08:52" to "min/mi", formatter.formatPace(Unit.IMPERIAL, 330.7f))
    }
}
