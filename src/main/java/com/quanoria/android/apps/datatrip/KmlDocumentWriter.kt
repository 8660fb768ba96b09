/*
 * Fills the KML Document element: a style that the track refers to, a folder holding the track
 * placemark, and a camera view on the first trip point when there is one.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlDocumentWriter(
    private val trip: TripWithData,
    private val description: String
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element(
            "Style",
            KmlStyleWriter
        )
        element.element("Folder", KmlFolderWriter(description, trip))
        // Takes the first point in list order, not the earliest by date as the GPX writer does; an
        // empty trip gives null, and LookAt is left out.
        val firstPoint = trip.tripPoints.firstOrNull()
        if (firstPoint != null) {
            element.element("LookAt", KmlLookAtWriter(firstPoint))
        }
    }
}
