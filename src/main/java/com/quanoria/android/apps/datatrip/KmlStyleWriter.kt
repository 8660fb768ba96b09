/*
 * Writes the line style with id red, which the track placemark selects through styleUrl #red.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer

internal object KmlStyleWriter : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        element.attribute("id", "red")
        element.element(
            "LineStyle",
            KmlLineStyleWriter
        )
    }
}
