package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer

/** Writes the content of the `LineStyle` element. */
internal object KmlLineStyleWriter : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // KML colors are aabbggrr hex with alpha first; width is in pixels.
        element.element("color", "C81400FF")
        element.element("width", "8")
    }
}
