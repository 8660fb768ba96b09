package com.quanoria.android.apps.tracker.coredatastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class IntroShownTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun introFlagWrittenByTheScreenIsReadBackThroughTheStore() = runBlocking {
        // The store the app builds (SwitchingProvider case 15), with the first-time setup done.
        val store = DataStoreUserPreferencesModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, ProtoSerializer(0),
        ) as DataStore<UserPreferences>
        store.updateData { updateWasFirstTimeSetting(it) }
        val preferences = TrackerPreferencesDataSource(
            store,
            LegacyPreferences(context.getSharedPreferences("legacy_intro_test", Context.MODE_PRIVATE)),
            DefaultTrackerSettingsStore(),
        )

        preferences.setIntroShown(shown = true)
        assertEquals(true, preferences.introShown.first())
        assertEquals(true, DispatchFlowCollector(preferences.dataStore.data, 19).first())

        preferences.setIntroShown(shown = false)
        assertEquals(false, preferences.introShown.first())
        assertEquals(false, store.data.first().showIntro)
    }
}
