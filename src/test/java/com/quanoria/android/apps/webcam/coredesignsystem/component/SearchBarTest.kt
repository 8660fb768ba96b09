/*
 * Drives the search bar through typing, focus, clearing and its menu button inside a Robolectric
 * activity. The text lives in a state object held by the test. The bar's callbacks record what
 * they get and also write that state back, so each settle recomposes the bar with the new text.
 * ComposeHost.settle is run after every action whose effect is then looked for in the tree.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchBarTest {

    /**
     * Returns the first node whose icon property equals name, or null, so a null result means that
     * icon is not shown.
     */
    private fun Node.icon(name: String): Node? = findAll { it.props["icon"] == name }.firstOrNull()

    @Test
    fun typingReachesTheCaller_focusShowsClear_clearRunsItsCallbackAndDropsFocus() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Created outside setContent so the callbacks can change it and the bar is recomposed with
        // it.
        val text = mutableStateOf("")
        val typed = mutableListOf<String>()
        var cleared = 0
        var menuOpened = 0
        activity.setContent {
            SearchBar(
                text.value, "Find a resort", { typed += it; text.value = it }, { cleared++; text.value = "" },
                { menuOpened++ }, null, currentComposer, 0, 32,
            )
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        assertTrue(root.texts().contains("Find a resort"))

        root.input("Mont")
        ComposeHost.settle()
        assertEquals(listOf("Mont"), typed)
        assertEquals("Mont", root.findAll { it.kind == "TextField" }.single().editableText)

        // Not focused: the search button shows; a tap focuses the field and the clear button replaces it.
        assertNull(root.findByContentDescription("Clear search"))
        root.icon("Filled.Search")!!.click()
        ComposeHost.settle()
        assertNull(root.icon("Filled.Search"))
        root.findByContentDescription("Clear search")!!.click()
        ComposeHost.settle()
        assertEquals(1, cleared)
        assertEquals("", root.findAll { it.kind == "TextField" }.single().editableText)
        // Clearing drops the focus, so the search button is back.
        assertNull(root.findByContentDescription("Clear search"))
        assertTrue(root.icon("Filled.Search") != null)

        // No settle is needed here, since the check reads only the counter the menu callback
        // increments.
        root.icon("Filled.MenuOpen")!!.click()
        assertEquals(1, menuOpened)
    }
}
