/*
 * Writes the content of trk as exactly one trkseg, so every trip point ends up in a single
 * segment, however far apart in time the points are.
 */
package com.quanoria.android.apps.datatrip

import java.text.SimpleDateFormat
import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

/** Writes the content of a `trk` element. */
internal class GpxTrkWriter(
    private val trip: TripWithData,
    private val dateFormat: SimpleDateFormat
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element(
            /* name = */ "trkseg",
            /* writer = */ GpxTrksegWriter(trip, dateFormat)
        )
    }
}
