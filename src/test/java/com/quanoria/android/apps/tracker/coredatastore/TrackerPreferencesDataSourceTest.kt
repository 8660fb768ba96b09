/*
 * Tests TrackerPreferencesDataSource over a new DataStore file, a LegacyPreferences wrapper of the
 * legacy_test SharedPreferences and a DefaultTrackerSettingsStore. Building the source launches a
 * migration of legacy values, which awaitMigration waits out. Tests not about migration first mark
 * the first-time setup done through updateWasFirstTimeSetting. The migration tests set the default
 * Locale, and tearDown restores it and cancels the IO scope that runs the store.
 */
package com.quanoria.android.apps.tracker.coredatastore

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import app.settings.UserPreferences
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import trackersettingsimpl.DefaultTrackerSettingsStore
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TrackerPreferencesDataSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * With a SupervisorJob, one failed child does not cancel the store's other work; tearDown
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var store: DataStore<UserPreferences>
    private val legacy = context.getSharedPreferences("legacy_test", Context.MODE_PRIVATE)
    /**
     * Kept so tearDown can undo the GERMANY or US default a test sets.
     */
    private val locale = Locale.getDefault()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun setUp() {
        store = DataStoreFactory.create(ProtoSerializer(0) as Serializer<UserPreferences>, scope = scope) {
            context.dataStoreFile("user_preferences_test.pb")
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        Locale.setDefault(locale)
    }

    /**
     * Each call builds a new source, which launches its own migration.
     */
    private fun source() = TrackerPreferencesDataSource(store, LegacyPreferences(legacy), DefaultTrackerSettingsStore())

    /**
     * Runs the main looper until the migration launched at construction has written its last value
     * (the legacy GPS fetch type, which each migration test sets to 3).
     */
    private fun awaitMigration() {
        // Bounded at 10 s, so a migration that never writes the marker does not hang the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The legacy GPS fetch type of 3 is the marker; polling idles the looper, then sleeps
            // 5 ms.
            if (runBlocking { store.data.first().gpsFetchType } == 3) break
            Thread.sleep(5)
        }
        // Fifty more idle-and-sleep rounds, at least 250 ms, let any work the migration still
        // posts finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun preferenceWrittenIsReadBack() {
        runBlocking { store.updateData { updateWasFirstTimeSetting(it) } }
        val preferences = source()
        runBlocking {
            assertEquals(Unit.METRIC, preferences.getSpeedUnit())
            preferences.setSpeedUnit(Unit.IMPERIAL)
            // The last enum value differs from the default, which is values()[0].
            preferences.setChartTimeMode(ChartTimeMode.values().last())
            preferences.setAccessToken("token")
            assertEquals(Unit.IMPERIAL, preferences.getSpeedUnit())
            assertEquals(ChartTimeMode.values().last(), preferences.getChartTimeMode())
            assertEquals("token", preferences.getAccessToken())
            // After invalidation no token is left, so the getter gives null.
            preferences.invalidateAccessToken()
            assertNull(preferences.getAccessToken())
        }
    }

    @Test
    fun signedInOnlyWithAStoredToken() {
        runBlocking { store.updateData { updateWasFirstTimeSetting(it) } }
        val preferences = source()
        val authenticator = com.alnebex.networkuniprosoft.Authenticator(preferences)
        runBlocking {
            // isLoggedIn is false with no token and with an empty one, and true only once a
            // non-empty token is stored.
            assertEquals(false, authenticator.isLoggedIn())
            preferences.setAccessToken("")
            assertEquals(false, authenticator.isLoggedIn())
            preferences.setAccessToken("token")
            assertEquals(true, authenticator.isLoggedIn())
        }
    }

    @Test
    fun firstStartCopiesLegacyValues() {
        // With a German locale, units come from the legacy ints: speed 1 reads as IMPERIAL,
        // elevation 0 as METRIC.
        Locale.setDefault(Locale.GERMANY)
        legacy.edit().putString("access_token", "old").putInt("preferences_speed_unit", 1)
            .putInt("preferences_elevation_unit", 0).putInt("preferences_distance_unit", 0)
            .putInt("preferences_gps_fetch_type", 3).commit()
        val preferences = source()
        awaitMigration()
        runBlocking {
            assertEquals("old", preferences.getAccessToken())
            assertEquals(Unit.IMPERIAL, preferences.getSpeedUnit())
            assertEquals(Unit.METRIC, preferences.getElevationUnit())
            // The legacy values hold no user id, so none is migrated.
            assertNull(preferences.getCurrentUserId())
        }
    }

    @Test
    fun imperialCountriesGetImperialUnitsOnMigration() {
        // A US locale with no legacy unit values gives IMPERIAL for speed, elevation and distance.
        Locale.setDefault(Locale.US)
        legacy.edit().putInt("preferences_gps_fetch_type", 3).commit()
        val preferences = source()
        awaitMigration()
        runBlocking {
            assertEquals(Unit.IMPERIAL, preferences.getSpeedUnit())
            assertEquals(Unit.IMPERIAL, preferences.getElevationUnit())
            assertEquals(Unit.IMPERIAL, preferences.getDistanceUnit())
        }
    }

    @Test
    fun eachSetterWritesOnlyItsOwnSetting() {
        runBlocking { store.updateData { updateWasFirstTimeSetting(it) } }
        val preferences = source()
        runBlocking {
            preferences.setDistanceUnit(Unit.IMPERIAL)
            preferences.setGpsFetchType(2)
            preferences.setPauseLowBattery(true)
            preferences.setDisplayPhotoSkiDistance(true)
            // The boat app's units are the additional ones; the main units stay as they were.
            preferences.setSpeedUnit(unit = com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit.MPH)

            assertEquals(Unit.IMPERIAL, preferences.getDistanceUnit())
            // Settings that no setter touched keep their first enum value.
            assertEquals(com.quanoria.android.apps.tracker.coremodel.AudioCuesTime.values()[0], preferences.getAudioCuesByTime())
            assertEquals(ChartTimeMode.values()[0], preferences.getChartTimeMode())
            // Read from the raw message, since the int goes to the store unchanged.
            assertEquals(2, store.data.first().gpsFetchType)
            assertEquals(true, preferences.isLowBatteryWarning())
            // Only ski distance was turned on; the other photo options stay false.
            assertEquals(false, preferences.isPhotoAvgSpeedEnabled())
            assertEquals(true, preferences.doDisplayPhotoSkiDistance())
            assertEquals(false, preferences.isPhotoAddressEnabled())
            assertEquals(com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit.MPH, preferences.boatSpeedUnit())
            assertEquals(Unit.METRIC, preferences.speedUnit())
        }
    }
}
