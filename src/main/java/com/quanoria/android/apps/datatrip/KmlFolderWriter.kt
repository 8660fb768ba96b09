/*
 * Writes a visible, open folder with a fixed name and description, holding a single placemark
 * built from the caller's description and the trip, so the whole trip becomes one track.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlFolderWriter(private val description: String, private val trip: TripWithData) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element("name", "Tracks")
        element.element("description", "A list of tracks")
        element.element("visibility", "1")
        element.element("open", "1")

        element.element("Placemark", KmlPlacemarkWriter(description, trip))
    }
}
