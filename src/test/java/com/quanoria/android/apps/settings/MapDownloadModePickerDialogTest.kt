/*
 * Tests the map download mode picker dialog by hosting it in a Robolectric activity and clicking
 * its nodes by text. Both callbacks append to one events list in the order the dialog calls them.
 * The assertions can therefore check that dismissal comes before the reported mode, and that
 * Cancel reports nothing but the dismissal.
 */
package com.quanoria.android.apps.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapDownloadModePickerDialogTest {

    /**
     * Holds onSet values and the "dismiss" marker in call order. JUnit builds a new instance for
     * each test, so the list starts empty every time.
     */
    private val events = ArrayList<Any>()

    private fun show(): androidx.compose.runtime.standin.Node {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        activity.setContent {
            MapDownloadModePickerDialog(onSet = { events.add(it) }, onDismiss = { events.add("dismiss") })
        }
        // The dialog's nodes are read only after ComposeHost.settle() has run the composition.
        ComposeHost.settle()
        return ComposeHost.rootOf(activity)
    }

    /** Picking "Wi-Fi only" closes the dialog, then reports the mode. */
    @Test
    fun pickingAnOptionDismissesThenSetsTheMode() {
        show().findByText("Wifi only")!!.click()
        assertEquals(listOf("dismiss", MapDownloadMode.WIFI_ONLY), events)
    }

    /** Cancel only closes: no mode is reported. */
    @Test
    fun cancelSetsNothing() {
        show().findByText("Cancel")!!.click()
        assertEquals(listOf<Any>("dismiss"), events)
    }
}
