/*
 * Entry point for GPX output: writes the single root gpx element and passes GpxGpxWriter, with the
 * same trip and date format, as the writer for its content.
 */
package com.quanoria.android.apps.datatrip

import java.text.SimpleDateFormat
import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

/** Writes the top-level content of the GPX. */
internal class GpxTopWriter(
    private val trip: TripWithData,
    private val dateFormat: SimpleDateFormat
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element(
            /* name = */ "gpx",
            /* writer = */ GpxGpxWriter(trip, dateFormat)
        )
    }
}
