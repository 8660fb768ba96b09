/*
 * Exposes the signed-in user and a one-shot import. importFile reads a GPX or KML file on the IO
 * dispatcher, turns its tracks, routes or lines into trips through the export helpers, stores them
 * and publishes one outcome in importState. That outcome stays until dismissImport clears it.
 */
package com.quanoria.android.apps.history

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.ExportManager
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.ExportManagerKt
import com.quanoria.android.apps.datatrip.GeoPoint
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import eh.GpxReader
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import profile.UserProfile
import trip.TripWithData

/**
 * The history screen: the signed-in user for the top bar, and the import of trips from GPX or KML
 * files. Imported trips are stored like recorded ones, through [tripsRepository].
 */
class HistoryViewModel(
    accountRepository: AccountMarker,
    private val exportManager: ExportManager,
    private val tripsRepository: TripsRepository,
    private val preferences: PreferencesStore,
    private val alerter: Alerter,
    val display: Display,
    private val context: Context,
) : ViewModel() {

    /** The activities/progress selector is shown in every app type but the boat log. */
    @JvmField
    val showTabs: Boolean = "altimeter" != ApplicationType.BOAT.value

    /**
     * The account flow stays collected for 5000 ms after the last subscriber leaves; the start,
     * and any value but a success, give null.
     */
    @JvmField
    val userProfile: StateFlow<UserProfile?> = accountRepository.userFlow()
        .map { (it as? loadstate.LoadState.Success)?.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Written only by importFile and dismissImport.
     */
    private val importState = MutableStateFlow<HistoryState?>(null)

    /** The last import's outcome; null while none is to be shown. */
    @JvmField
    val importResult: StateFlow<HistoryState?> = importState

    /**
     * Reads the file at [uri] as GPX ([isGpx]) or KML and stores one trip per track and route
     * (GPX) or per line (KML), offline. The outcome lands in [importResult].
     */
    fun importFile(uri: Uri, isGpx: Boolean) {
        viewModelScope.launch {
            // A null stream from the resolver, or any exception while reading or parsing, yields
            // null, which is shown as CouldNotRead.
            val trips = withContext(Dispatchers.IO) {
                try {
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        if (isGpx) readGpx(input) else readKml(input)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            importState.value = when {
                trips == null -> CouldNotRead.INSTANCE
                // A file read without error but with no usable track, route or line stores
                // nothing.
                trips.isEmpty() -> NoTrips.INSTANCE
                else -> {
                    // Room refuses the main thread.
                    withContext(Dispatchers.IO) { trips.forEach { tripsRepository.addTrip(it, true) } }
                    // Set only after every trip has been added.
                    Success.INSTANCE
                }
            }
        }
    }

    fun dismissImport() {
        importState.value = null
    }

    private suspend fun readGpx(input: InputStream): List<TripWithData> {
        val gpx = GpxReader.read(input)
        // An export manager of another class throws ClassCastException here, which importFile
        // catches and reports as CouldNotRead.
        val geoUtils = (exportManager as ExportManagerImpl).geoUtils
        val activityType = preferences.getActivityType()
        val now = System.currentTimeMillis()
        // A track stays only if some element of its b list has a non-empty a, and a route only if
        // its a is non-empty; tracks come before routes, and all share one timestamp.
        val tracks = gpx.tracks
            .filter { track -> track.b.any { (it as eh.i_2).a.isNotEmpty() } }
            .map { ExportManagerKt.gpxToTrip(it, geoUtils, gpx.waypoints, activityType, now) }
        val routes = gpx.routes
            .filter { it.a.isNotEmpty() }
            .map { ExportManagerKt.routeToTrip(it, geoUtils, gpx.waypoints, activityType, now) }
        return tracks + routes
    }

    /**
     * Each LineString's coordinates ("lon,lat[,ele]" separated by blanks) make one trip, named as
     * its Placemark.
     */
    private suspend fun readKml(input: InputStream): List<TripWithData> {
        val parser = android.util.Xml.newPullParser()
        // A null encoding lets the parser detect it from the document.
        parser.setInput(input, null)
        val lines = ArrayList<Pair<String, ArrayList<GeoPoint>>>()
        // name is cleared at each Placemark, so a line after an unnamed Placemark gets an empty
        // name, not the previous one; coordinates count only inside a LineString.
        var name = ""
        var inName = false
        var inLine = false
        var inCoordinates = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "Placemark" -> name = ""
                    "name" -> inName = true
                    "LineString" -> inLine = true
                    "coordinates" -> inCoordinates = inLine
                }
                XmlPullParser.END_TAG -> when (parser.name) {
                    "name" -> inName = false
                    "LineString" -> inLine = false
                    "coordinates" -> inCoordinates = false
                }
                XmlPullParser.TEXT -> if (inName) {
                    // A name element anywhere, not only in a Placemark, becomes the name of the
                    // lines that follow.
                    name = parser.text.trim()
                } else if (inCoordinates) {
                    val points = ArrayList<GeoPoint>()
                    // Example: "8.5,47.3,410 8.6,47.4" gives two points with the second number
                    // first, so (47.3, 8.5, 410) then (47.4, 8.6, 0); a tuple with one part or a
                    // non-number throws, and the import reports CouldNotRead.
                    parser.text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.forEach { tuple ->
                        val parts = tuple.split(",")
                        points.add(GeoPoint(parts[1].toDouble(), parts[0].toDouble(), parts.getOrNull(2)?.toFloat() ?: 0f))
                    }
                    if (points.isNotEmpty()) lines.add(name to points)
                }
            }
        }
        val geoUtils = (exportManager as ExportManagerImpl).geoUtils
        val activityType = preferences.getActivityType()
        val now = System.currentTimeMillis()
        // Any name pointsToTrip set is replaced by the Placemark name, which may be empty.
        return lines.map { (name, points) ->
            ExportManagerKt.pointsToTrip(points, geoUtils, activityType, now).also { it.trip.name = name }
        }
    }
}
