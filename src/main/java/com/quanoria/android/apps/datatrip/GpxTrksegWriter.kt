/*
 * Writes one trkpt per trip point inside a trkseg, with the points ordered by their date rather
 * than by their order in the list.
 */
package com.quanoria.android.apps.datatrip

import java.text.SimpleDateFormat
import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

/** Writes the content of a `trkseg` element. */
internal class GpxTrksegWriter(
    private val trip: TripWithData,
    private val dateFormat: SimpleDateFormat
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // sortedBy returns a new list and is stable, so points with equal dates keep their list
        // order; an empty trip writes no trkpt at all.
        trip.tripPoints.sortedBy { it.date }.forEach { point ->
            element.element(
                /* name = */ "trkpt",
                /* writer = */ GpxTrkptWriter(point, dateFormat)
            )
        }
    }
}
