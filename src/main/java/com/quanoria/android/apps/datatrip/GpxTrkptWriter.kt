package com.quanoria.android.apps.datatrip

import java.text.SimpleDateFormat
import java.util.Date
import org.xmlpull.v1.XmlSerializer
import trip.TripPoint2

/** Writes the content of a `trkpt` element. */
internal class GpxTrkptWriter(
    private val tripPoint: TripPoint2,
    private val dateFormat: SimpleDateFormat
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // Attributes come before the ele and time children, since XmlSerializer accepts attributes
        // only right after the start tag.
        element.attribute(
            /* name = */ "lat",
            /* value = */ tripPoint.latitude.toString()
        )
        element.attribute(
            /* name = */ "lon",
            /* value = */ tripPoint.longitude.toString()
        )
        // toInt truncates toward zero, e.g. 12.9 becomes 12.
        element.element(
            /* name = */ "ele",
            /* content = */ tripPoint.altitude.toInt().toString()
        )
        val time = dateFormat.format(Date(tripPoint.date.time))
        element.element(
            /* name = */ "time",
            /* content = */ time
        )
    }
}
