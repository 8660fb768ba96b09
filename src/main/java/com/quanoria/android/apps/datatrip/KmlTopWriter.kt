/*
 * Entry point for KML output: writes the kml root element and passes the trip and description down
 * through KmlKmlWriter.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlTopWriter(
    private val trip: TripWithData,
    private val description: String
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element("kml", KmlKmlWriter(trip, description))
    }
}
