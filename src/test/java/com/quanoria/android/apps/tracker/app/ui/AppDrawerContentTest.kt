/*
 * Renders AppDrawerContent alone in a bare ComponentActivity, with an open DrawerState and the
 * menu items of a TrackerAppState, and records each entry the drawer reports. The same drawerState
 * goes to the app state and to the composable, so after a click the test can read from it that the
 * drawer closed, along with the entry recorded in chosen.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.standin.ComposeHost
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDrawerContentTest {

    @Test
    fun drawerListsTheAppsEntries_aClickClosesItAndReportsTheEntry() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val drawerState = DrawerState(DrawerValue.Open)
        val appState = TrackerAppState(NavHostController(activity), drawerState, CoroutineScope(Dispatchers.Main))
        val chosen = mutableListOf<Enum<*>>()
        activity.setContent {
            AppDrawerContent(drawerState, appState.menuItems) { chosen += it }
        }
        // Lets composition finish before the tree is read.
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        assertTrue(root.texts().containsAll(listOf("Altimeter", "Settings", "Premium", "Web panel", "Show intro", "Share with friends")))

        root.findByText("Premium")!!.click()
        // Runs pending main-looper work, so whatever the click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Enum<*>>(DrawerItemType.PREMIUM), chosen)
        assertTrue(drawerState.isClosed)
    }
}
