/*
 * Checks how UserPreferences travel through ProtoSerializer and the app's DataStore on
 * user_preferences.pb. Edits such as SetAccessTokenEdit take a message and return a changed one;
 * updateData applies them one after another. Values are read back through the store's data flow
 * with the indexed and dispatch collectors, or by decoding bytes straight through the serializer
 * with read and roundTrip. Empty input reads as the default message, and bytes that do not parse
 * throw CorruptionException.
 */
package com.quanoria.android.apps.tracker.coredatastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class ProtoPreferencesStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private val serializer = ProtoSerializer(0) as Serializer<UserPreferences>

    /**
     * readFrom suspends, so it is run blocking.
     */
    private fun read(input: InputStream): UserPreferences = runBlocking { serializer.readFrom(input) }

    private fun roundTrip(prefs: UserPreferences): UserPreferences = runBlocking {
        // Writes to a memory buffer and reads that copy back; no file is involved.
        val bytes = ByteArrayOutputStream().also { serializer.writeTo(prefs, it) }.toByteArray()
        read(ByteArrayInputStream(bytes))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun settingsWrittenThroughTheStoreAreSavedAndReadBack() = runBlocking {
        val store = DataStoreUserPreferencesModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, ProtoSerializer(0),
        ) as DataStore<UserPreferences>

        store.updateData { SetAccessTokenEdit("token-1")(it) }
        store.updateData { updateSpeedUnit(it, Unit.IMPERIAL) }
        store.updateData { SetDisplayPhotoPaceAction(true)(it) }

        // Each collector must give the value just written by the matching edit.
        assertEquals("token-1", IndexedFlowCollector(store.data, 25).first())
        assertEquals(Unit.IMPERIAL, DispatchFlowCollector(store.data, 11).first())
        assertEquals(true, IndexedFlowCollector(store.data, 18).first())

        // The file holds the same values.
        val saved = context.dataStoreFile("user_preferences.pb").inputStream().use { read(it) }
        assertEquals("token-1", saved.accessToken)
        // The speed unit is kept as the enum's ordinal.
        assertEquals(Unit.IMPERIAL.ordinal, saved.speedUnit)
        assertEquals(true, saved.isPhotoPace)
    }

    @Test
    fun everyKindOfFieldSurvivesTheFileFormat() {
        // The values cover a long above the int range (1234567890123 > 2^31 − 1), a negative long,
        // a string, a boolean and a repeated int field.
        val prefs = UserPreferences.getDefaultInstance().toBuilder()
            .setCurrentUserId(1234567890123L)
            .setTimeSpanStartHour(-1L)
            .setSmsRescueNumber("112")
            .setWasFirstTimeSettings()
            .addAllTimeSpanActivities(listOf(ActivityType.WALKING.ordinal, ActivityType.BOAT.ordinal))
            .build()

        val read = roundTrip(prefs)

        assertEquals(prefs, read)
        assertEquals(listOf(ActivityType.WALKING.ordinal, ActivityType.BOAT.ordinal), read.timeSpanActivities)
    }

    @Test
    fun anEditLeavesTheMessageItStartedFromAsItWas() {
        val before = SetCacheMapSourceEdit("osm").let { runBlocking { it(UserPreferences.getDefaultInstance()) } }

        val after = runBlocking { SetAccessTokenEdit("t")(before) }

        // Protobuf messages are immutable, so the edit returns a new message and before keeps its
        // empty token.
        assertEquals("", before.accessToken)
        assertEquals("osm", after.cacheMapSource)
        assertEquals("t", after.accessToken)
        assertEquals("", UserPreferences.getDefaultInstance().cacheMapSource)
    }

    @Test
    fun anEmptyFileReadsAsDefaultsAndAnEmptyTokenAsNone() = runBlocking {
        // Zero bytes read as the default message, not as an error.
        val empty = read(ByteArrayInputStream(ByteArray(0)))

        assertEquals(UserPreferences.getDefaultInstance(), empty)
        assertFalse(empty.wasFirstTimeSettings)
        // An empty access token comes out of the collector as null.
        assertNull(IndexedFlowCollector(kotlinx.coroutines.flow.flowOf(empty), 25).first())
    }

    @Test
    fun aDamagedFileIsReportedAsCorrupt() {
        try {
            // These bytes do not form a valid message; if read returns, fail ends the test.
            read(ByteArrayInputStream(byteArrayOf(0x12, 0x7f, 0x41)))
            fail("expected CorruptionException")
        } catch (expected: CorruptionException) {
        }
    }
}
