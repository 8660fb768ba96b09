/*
 * Writes the kml root element's namespace attributes and then its single Document child, passing
 * the trip and description on to KmlDocumentWriter.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer
import trip.TripWithData

internal class KmlKmlWriter(
    private val trip: TripWithData,
    private val description: String
) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // The namespace attributes must come before the Document child, since XmlSerializer
        // accepts attributes only right after the start tag.
        element.attribute("xmlns", "http://www.opengis.net/kml/2.2")
        element.attribute("xmlns:gx", "http://www.google.com/kml/ext/2.2")
        element.attribute("xmlns:kml", "http://www.opengis.net/kml/2.2")
        element.attribute("xmlns:atom", "http://www.w3.org/2005/Atom")
        element.element("Document", KmlDocumentWriter(trip, description))
    }
}
