package com.quanoria.android.apps.tracker.app

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.PlainModifier
import androidx.compose.ui.node.LayoutNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's theme: the mode picked in Settings gives the frame its colour scheme. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The colour the theme picker's dialog is drawn on (the scheme's surface). */
    private fun pickerBackground(): Any? {
        val dialog = generateSequence(run.awaitText("DARK")) { it.parent }.first { it.kind == "Dialog" } as LayoutNode
        return dialog.modifier!!.foldIn<Any?>(null) { found, e -> if (e is PlainModifier && e.name == "background") e.args[0] else found }
    }

    @Test
    fun darkPickedGivesTheFrameTheDarkColorScheme() {
        run.launch()
        run.click(run.string(R.string.settings))
        run.click(run.string(R.string.theme))
        run.click("DARK")
        run.awaitText(run.string(R.string.dark))
        run.click(run.string(R.string.theme))
        run.await { pickerBackground() == darkColorScheme().surface }
        assertEquals(darkColorScheme().surface, pickerBackground())
    }
}
