/*
 * Composes two trip sheets and dialogs in a bare ComponentActivity and clicks their text nodes.
 * Each callback appends to a list, so both the calls and their order are asserted.
 * ComposeHost.settle runs composition before the tree is searched and again after a click.
 */
package com.quanoria.android.apps.uitrip

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripComposablesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun pickedActivityTypeIsSetAndTheSheetHides() {
        val calls = ArrayList<String>()
        activity.setContent {
            ActivityTypeSelectSheet(
                isVisible = true,
                activityTypes = listOf(ActivityType.WALKING, ActivityType.HIKING, ActivityType.MTB),
                onSetActivityType = { calls.add("set $it") },
                onHide = { calls.add("hide") },
            )
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        root.findByText("Hiking")!!.click()
        ComposeHost.settle()
        // Picking a type first sets it and then hides the sheet.
        assertEquals(listOf("set HIKING", "hide"), calls)
    }

    @Test
    fun lockedFeatureDialogLeadsToPremiumOrIsCancelled() {
        val calls = ArrayList<String>()
        activity.setContent {
            FeatureLockedDialog(true, { calls.add("premium") }, { calls.add("dismiss") })
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        root.findByText("Buy premium")!!.click()
        // The premium button also dismisses the dialog, and premium comes before dismiss.
        assertEquals(listOf("premium", "dismiss"), calls)
        calls.clear()
        root.findByText("Cancel")!!.click()
        // Cancel only dismisses.
        assertEquals(listOf("dismiss"), calls)
    }
}
