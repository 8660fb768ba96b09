/*
 * Checks the theme and chart time pickers by composing them with composed and clicking their
 * options by text. Each callback appends to the shared events list, so every assertion checks both
 * which value was reported and that dismissal came first.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.history.composed
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPickersTest {

    private val events = ArrayList<Any>()

    /** Theme picker: "Dark" closes the picker, then reports DARK. */
    @Test
    fun themePickerSetsDark() {
        // ThemePickerContent returns a composable, which the trailing () invokes inside the
        // composition.
        val root = composed { ThemePickerContent(onDismiss = { events.add("dismiss") }, onSet = { events.add(it) })() }
        root.findByText("Dark")!!.click()
        assertEquals(listOf("dismiss", ThemeMode.DARK), events)
    }

    /** Chart time picker: "Real time" closes, then reports REAL_TIME; "Close" only closes. */
    @Test
    fun chartTimeModePickerSetsRealTimeAndCloseSetsNothing() {
        val root = composed { ChartTimeModePickerDialog(onSet = { events.add(it) }, onDismiss = { events.add("dismiss") }) }
        root.findByText("Real time")!!.click()
        assertEquals(listOf("dismiss", ChartTimeMode.REAL_TIME), events)
        // Clearing between the two clicks makes the Close assertion see only the events that Close
        // caused.
        events.clear()
        root.findByText("Close")!!.click()
        assertEquals(listOf<Any>("dismiss"), events)
    }
}
