/*
 * Checks that the history view model turns GPX and KML files into stored trips. Each test writes
 * text to a file in the app's cache folder and passes its file Uri to importFile through imported,
 * which runs the main looper until importResult is set. It then reads the stored trips back from
 * the repository's flow on the IO dispatcher. Every test gets its own in-memory database from
 * StoredTrips, and it is closed after each test.
 */
package com.quanoria.android.apps.history

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trip.Trip

@RunWith(RobolectricTestRunner::class)
class HistoryImportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    // Nobody signed in; the import uses no other account member.
    private val viewModel = stored.historyViewModel()

    @After
    fun tearDown() = stored.close()

    private fun file(name: String, text: String): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeText(text) })

    /**
     * importFile does not return its result. awaitMain idles the main looper until the view model
     * sets importResult, and fails after its timeout if the result stays null.
     */
    private fun imported(uri: Uri, isGpx: Boolean): HistoryState {
        viewModel.importFile(uri, isGpx)
        awaitMain { viewModel.importResult.value != null }
        return viewModel.importResult.value!!
    }

    /**
     * Takes only the first emission of the trips flow, read on IO. The cast throws
     * ClassCastException if that first state is not a Success.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<Trip> =
        (runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { stored.repository.getAllTripsFlow().first() } } as LoadState.Success<List<Trip>>).data

    @Test
    fun gpxTrackIsImportedAsATrip() {
        // The two points are 0.009° of latitude apart, about 0.009 × 111.2 km ≈ 1.0 km, and 10
        // minutes apart. That gives 600 s / 1.0008 km ≈ 599.5 s per km, inside the 1 s tolerance.
        val gpx = """<?xml version="1.0" encoding="UTF-8"?>
            <gpx version="1.1" creator="test"><trk><name>Lake loop</name><trkseg>
            <trkpt lat="46.50" lon="8.00"><ele>1200</ele><time>2024-05-01T08:00:00Z</time></trkpt>
            <trkpt lat="46.509" lon="8.00"><ele>1240</ele><time>2024-05-01T08:10:00Z</time></trkpt>
            </trkseg></trk></gpx>"""
        assertEquals(Success.INSTANCE, imported(file("loop.gpx", gpx), true))
        assertEquals(listOf("Lake loop"), listed().map { it.name })
        // About 1 km in 10 min: 600 s per km.
        assertEquals(600f, listed().single().pace, 1f)
        // dismissImport sets importResult back to null.
        viewModel.dismissImport()
        assertEquals(null, viewModel.importResult.value)
    }

    @Test
    fun gpxTrackKeepsEachPointsTimeAndLinksItsWaypointToTheNearestPoint() {
        // The waypoint lies exactly on the third track point (46.518, 8.00), and its 08:19 time is
        // nearer that point's time than the second point's.
        val gpx = """<?xml version="1.0" encoding="UTF-8"?>
            <gpx version="1.1" creator="test"><wpt lat="46.518" lon="8.00"><desc>Hut</desc><time>2024-05-01T08:19:00Z</time></wpt>
            <trk><name>Hut walk</name><trkseg>
            <trkpt lat="46.50" lon="8.00"><time>2024-05-01T08:00:00Z</time></trkpt>
            <trkpt lat="46.509" lon="8.00"><time>2024-05-01T08:10:00Z</time></trkpt>
            <trkpt lat="46.518" lon="8.00"><time>2024-05-01T08:20:00Z</time></trkpt>
            </trkseg></trk></gpx>"""
        assertEquals(Success.INSTANCE, imported(file("hut.gpx", gpx), true))
        val listedWalk = listed().single()
        val walk = runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { stored.repository.getTripWithData(listedWalk) } }!!
        // totalTime is each point's offset from the first point's time in ms: 0, 10 min = 600 000
        // and 20 min = 1 200 000.
        assertEquals(listOf(0L, 600_000L, 1_200_000L), walk.tripPoints.map { it.totalTime })
        assertEquals(2L, (walk.waypoints.single() as trip.Waypoint).tripPointId)
    }

    @Test
    fun kmlLineIsImportedUnderItsPlacemarksName() {
        // KML coordinates are space-separated longitude,latitude,altitude triples. The Document is
        // named "Tracks", so the trip must take the Placemark's name rather than the Document's.
        val kml = """<?xml version="1.0" encoding="UTF-8"?>
            <kml xmlns="http://www.opengis.net/kml/2.2"><Document><name>Tracks</name><Placemark><name>Ridge line</name>
            <LineString><coordinates>8.00,46.50,1200 8.00,46.51,1240</coordinates></LineString></Placemark></Document></kml>"""
        assertEquals(Success.INSTANCE, imported(file("ridge.kml", kml), false))
        assertEquals(listOf("Ridge line"), listed().map { it.name })
    }

    @Test
    fun aFileThatIsNoGpxCanNotBeRead() {
        // Text that is not XML yields CouldNotRead, and the list check shows that nothing was
        // stored.
        assertEquals(CouldNotRead.INSTANCE, imported(file("notes.gpx", "just some notes"), true))
        assertEquals(emptyList<Trip>(), listed())
    }
}
