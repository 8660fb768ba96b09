/*
 * Tests the map repository built by mapRepositoryOf over an in-memory Room offline-maps database,
 * with a preferences store that answers null to every call. One test checks that with no active
 * network the map still gets a source. The other stores a ski resort area and reads back the
 * offline map saved for it. The io helper runs suspending calls on Dispatchers.IO, because
 * Robolectric runs the test on the main thread, where Room refuses queries by default.
 */
package com.quanoria.android.apps.datamap

import com.quanoria.android.apps.history.mapRepositoryOf
import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import app.tracker.mapmodel.OfflineMap
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()

    /**
     * A dynamic proxy implementing only PreferencesStore returns null from every method it is
     * asked.
     */
    private val preferences = java.lang.reflect.Proxy.newProxyInstance(
        PreferencesStore::class.java.classLoader, arrayOf(PreferencesStore::class.java),
    ) { _, _, _ -> null } as PreferencesStore

    private val repository = mapRepositoryOf(context, database, preferences)

    /**
     * Each test instance owns its in-memory database, so it is closed after every test.
     */
    @After
    fun tearDown() = database.close()

    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun offlineWithNothingFetchedTheMapGetsTheDefaultSource() {
        // A null active network info makes the device look offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // As the map's view model asks for it: the source is loaded on the main thread.
        val sources = repository.mapSourceFlow()
        // Idling the main looper runs what mapSourceFlow queued there, before first() waits for a
        // value on IO.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(io { sources.first() })
    }

    @Test
    fun resortAreaIsListedWithAGeneratedName() {
        // osmdroid's BoundingBox takes north, east, south, west, so the area spans latitude 46.4
        // to 46.6 and longitude 13.6 to 13.8, stored under resort id 12 with an empty name.
        io { repository.insertOfflineMap(12L, "", BoundingBox(46.6, 13.8, 46.4, 13.6)) }
        @Suppress("UNCHECKED_CAST")
        val maps = io { repository.getOfflineMaps().first() } as List<OfflineMap>
        assertEquals(1, maps.size)
        val map = maps[0]
        // The name is passed as the assertion message so a failure shows it; the empty name given
        // above is replaced by one starting with "Map ".
        assertTrue(map.name, map.name.startsWith("Map "))
        assertEquals(12L, map.skiResortId)
        // An area stored for a resort is linked to no trip.
        assertEquals(null, map.tripId)
        assertEquals(46.6, map.latitudeNorth, 0.0)
        assertEquals(13.6, map.longitudeWest, 0.0)
    }
}
