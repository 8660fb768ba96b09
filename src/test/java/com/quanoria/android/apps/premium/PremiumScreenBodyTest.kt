/*
 * Renders PremiumScreenBody alone in a bare ComponentActivity, then checks that its title text is
 * shown and that its one icon button calls the back callback exactly once.
 */
package com.quanoria.android.apps.premium

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumScreenBodyTest {

    /** The premium screen's top bar shows its title, and its back arrow leaves the screen. */
    @Test
    fun topBarShowsTitleAndBackLeaves() {
        var backClicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // PremiumScreenBody is given a lambda that counts back clicks, and the value it returns is
        // invoked inside setContent with currentComposer and 0.
        activity.setContent { PremiumScreenBody { backClicks++ }.invoke(currentComposer, 0) }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        assertNotNull(root.findByText("Premium"))
        // single() also fails the test if the bar holds more or fewer than one IconButton, so a
        // second icon in the bar would break this check.
        val back = root.findAll { it.kind == "IconButton" }.single()
        back.click()
        assertEquals(1, backClicks)
    }
}
