/*
 * Checks the GPX and KML text that ExportManagerImpl writes for a trip. Each test parses the
 * output with a namespace-aware DOM parser and reads the elements back. The default time zone is
 * set to UTC before each test, so the written point times do not depend on the machine. A
 * two-point trip stored out of time order shows GPX sorting points by time while KML keeps the
 * list order, and a trip with no points checks the empty output.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.io.StringReader
import java.util.Date
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.w3c.dom.Document
import org.xml.sax.InputSource
import trip.TripFactory
import trip.TripPoint2
import trip.TripWithData

@RunWith(RobolectricTestRunner::class)
class ExportManagerTest {
    private val exportManager = ExportManagerImpl(RouteGeoUtilsImpl())

    @Before
    fun utc() {
        // This sets the JVM-wide default zone and is not restored. Here it fixes how point times
        // are formatted.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    private fun tripWithPoints(): TripWithData {
        val trip = TripFactory.createTrip(false, ActivityType.HIKING, 0L)
        val id = trip.trip.id
        // Stored out of time order on purpose: GPX sorts by date, KML keeps the list order.
        trip.tripPoints = listOf(
            TripPoint2(1, id, null, Date(1_700_000_060_000), 60_000, 46.5010, 7.5010, 1510.7f, 1.2f, 140f, emptyList<Any>(), 5f, null),
            TripPoint2(0, id, null, Date(1_700_000_000_000), 0, 46.5000, 7.5000, 1500.2f, 0f, 0f, emptyList<Any>(), 5f, null),
        )
        return trip
    }

    /**
     * Namespace awareness is needed for localName and namespaceURI; without it the DOM leaves
     * localName null.
     */
    private fun parse(xml: String): Document =
        DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(InputSource(StringReader(xml)))

    @Test
    fun gpxOfATripListsItsPointsInTimeOrder() {
        val xml = exportManager.exportToGpx(tripWithPoints())
        val doc = parse(xml)
        assertEquals("gpx", doc.documentElement.localName)
        assertEquals("http://www.topografix.com/GPX/1/1", doc.documentElement.namespaceURI)
        val points = doc.getElementsByTagName("trkpt")
        assertEquals(2, points.length)
        val first = points.item(0) as org.w3c.dom.Element
        // After sorting, the earlier point at 46.5, 7.5 comes first.
        assertEquals("46.5", first.getAttribute("lat"))
        assertEquals("7.5", first.getAttribute("lon"))
        // The earlier point's 1_700_000_000_000 ms is written in UTC with seconds and no zone
        // suffix.
        assertEquals("2023-11-14T22:13:20", first.getElementsByTagName("time").item(0).textContent)
        // Elevation is written in whole metres, cut toward zero.
        assertEquals("1500", first.getElementsByTagName("ele").item(0).textContent)
        // The later point's 1510.7 m is written as 1510.
        assertEquals("1510", (points.item(1) as org.w3c.dom.Element).getElementsByTagName("ele").item(0).textContent)
    }

    @Test
    fun gpxPointWritesElevationBeforeTimeAsGpx11Orders() {
        val point = parse(exportManager.exportToGpx(tripWithPoints())).getElementsByTagName("trkpt").item(0)
        val children = (0 until point.childNodes.length).map { point.childNodes.item(it) }
            .filterIsInstance<org.w3c.dom.Element>().map { it.localName }
        // Only element children are compared, so whitespace text between them is ignored.
        assertEquals(listOf("ele", "time"), children)
    }

    @Test
    fun kmlOfATripDrawsOneLineAndLooksAtTheFirstPoint() {
        val xml = exportManager.exportToKml(tripWithPoints(), "Morning hike")
        val doc = parse(xml)
        assertEquals("kml", doc.documentElement.localName)
        // The trip name given to exportToKml is expected in the second description element,
        // item(1).
        assertEquals("Morning hike", doc.getElementsByTagName("description").item(1).textContent)
        assertEquals(
            "7.501,46.501,1510.7 7.5,46.5,1500.2 ",
            doc.getElementsByTagName("coordinates").item(0).textContent,
        )
        val lookAt = doc.getElementsByTagName("LookAt").item(0) as org.w3c.dom.Element
        // LookAt takes the first listed point, 46.501, which is the later one in time.
        assertEquals("46.501", lookAt.getElementsByTagName("latitude").item(0).textContent)
        assertEquals("#red", doc.getElementsByTagName("styleUrl").item(0).textContent)
    }

    @Test
    fun emptyTripGivesAnEmptyTrackAndNoLookAt() {
        val empty = TripFactory.createTrip(false, ActivityType.HIKING, 0L)
        val gpx = parse(exportManager.exportToGpx(empty))
        // GPX still writes one track segment, with no points in it.
        assertEquals(1, gpx.getElementsByTagName("trkseg").length)
        assertEquals(0, gpx.getElementsByTagName("trkpt").length)
        val kml = parse(exportManager.exportToKml(empty, "Nothing"))
        assertEquals(0, kml.getElementsByTagName("LookAt").length)
        // KML still writes a coordinates element, with empty text.
        assertTrue(kml.getElementsByTagName("coordinates").item(0).textContent.isEmpty())
    }
}
