/*
 * Writes the trip as a KML LineString: fixed extrude, tessellate and ground-clamped altitude
 * settings, followed by one coordinates string that holds every point.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlLineStringWriter(private val trip: TripWithData) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element(
            "extrude",
            "true"
        )
        element.element(
            "tessellate",
            "true"
        )
        element.element(
            "altitudeMode",
            "clampToGround"
        )
        var coordinates: String = ""
        // Each point adds longitude, latitude and altitude in that order, joined by commas and
        // followed by a space, in list order. For example, lon 8.5, lat 47.3 and alt 410.0 add
        // "8.5,47.3,410.0 ". An empty trip leaves the string empty.
        for (point in trip.tripPoints) {
            coordinates += String.format(
                "%s,%s,%s ",
                point.longitude.toString(),
                point.latitude.toString(),
                point.altitude.toString()
            )
        }
        element.element(
            "coordinates",
            coordinates
        )
    }
}
