/*
 * Writes the intro-shown flag through the preferences that startedPreferences builds, then reads
 * it back through the introShown flow and from the raw DataStore data. It writes true and then
 * false, so each value must come from the write just made.
 */
package com.quanoria.android.apps.tracker.coredatastore

import com.quanoria.android.apps.history.startedPreferences
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntroShownTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun introFlagWrittenByTheScreenIsReadBackThroughTheStore() = runBlocking {
        // The store the app builds (SwitchingProvider case 15), with the first-time setup done.
        val preferences = startedPreferences(context, "legacy_intro_test")

        preferences.setIntroShown(shown = true)
        assertEquals(true, preferences.introShown.first())
        // The dispatch collector over the store's data must give the same value as introShown.
        assertEquals(true, DispatchFlowCollector(preferences.dataStore.data, 19).first())

        preferences.setIntroShown(shown = false)
        assertEquals(false, preferences.introShown.first())
        // The raw message's showIntro field holds the flag.
        assertEquals(false, preferences.dataStore.data.first().showIntro)
    }
}
