/*
 * Writes the single track placemark as visible and open, with a fixed name, the caller's
 * description and the trip's line string. Its styleUrl #red points to the Style with id red that
 * KmlStyleWriter writes, so renaming either one breaks that link.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlPlacemarkWriter(private val description: String, private val trip: TripWithData) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element("visibility", "1")
        element.element("open", "1")
        element.element("styleUrl", "#red")
        element.element("name", "Track no. 1")
        element.element("description", description)
        element.element("LineString", KmlLineStringWriter(trip))

    }
}
