package com.quanoria.android.apps.datatrip

import java.text.SimpleDateFormat
import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

/** Writes the content of a `gpx` element. */
internal class GpxGpxWriter(
    private val trip: TripWithData,
    private val dateFormat: SimpleDateFormat
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // All namespace attributes must precede the trk child, as attributes are accepted only
        // before content.
        element.attribute(
            /* name = */ "xmlns:xsd",
            /* value = */ "http://www.w3.org/2001/XMLSchema"
        )
        // Unprefixed elements written below fall under this default GPX 1.1 namespace.
        element.attribute(
            /* name = */ "xmlns",
            /* value = */ "http://www.topografix.com/GPX/1/1"
        )
        element.attribute(
            /* name = */ "targetNamespace",
            /* value = */ "http://www.topografix.com/GPX/1/1"
        )
        element.attribute(
            /* name = */ "elementFormDefault",
            /* value = */ "qualified"
        )
        // Exactly one trk is written for the trip.
        element.element("trk", GpxTrkWriter(trip, dateFormat))
        // track:    gpx/trk
        // segment:  gpx/trk/trkseg
        // point:    gpx/trk/trkseg/trkpt
        // latitude: gpx/trk/trkseg/trkpt[@lat]
        // elevation: gpx/trk/trkseg/trkpt/ele
        // time:     gpx/trk/trkseg/trkpt/time
    }
}
