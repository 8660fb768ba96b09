/*
 * Checks the confirmation dialog's Yes button inside a Robolectric activity. The dialog's
 * visibility lives in remembered state that only its dismiss callback clears, so its text being
 * gone after the click shows that Yes ran both callbacks.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.standin.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmationDialogTest {

    @Test
    fun yesConfirmsThenDismissesAndTheDialogCloses() {
        var confirms = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val visible = remember { mutableStateOf(true) }
            messageConfirmationDialog(
                "Delete this trip?", visible.value,
                onConfirm = { confirms++ }, onDismiss = { visible.value = false },
                composer = currentComposer, changed = 0,
            )
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        // The !! fails the test with a NullPointerException if the dialog text is not shown before
        // the click.
        root.findByText("Delete this trip?")!!
        root.findByText("Yes")!!.click()
        // Runs the recomposition that follows visible becoming false before the checks.
        ComposeHost.settle()

        assertEquals(1, confirms)
        assertNull(ComposeHost.rootOf(activity).findByText("Delete this trip?"))
    }
}
