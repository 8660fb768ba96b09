/*
 * Writes a LookAt camera aimed at one trip point. Its position comes from the point, while
 * heading, tilt, range and the ground-clamped altitude mode are fixed.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripPoint2

internal class KmlLookAtWriter(private val point: TripPoint2) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.element(
            "longitude",
            point.longitude.toString()
        )
        element.element(
            "latitude",
            point.latitude.toString()
        )
        element.element(
            "altitude",
            point.altitude.toString()
        )
        // In KML, heading and tilt are in degrees and range is in metres, so this view faces north
        // and is tilted 45 degrees.
        element.element("heading", "0")
        element.element("tilt", "45")
        element.element("range", "508")
        element.element("altitudeMode", "clampToGround")
    }
}
