package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer

/** Writes the content of an element which has plain text as a child. */
internal class ElementTextWriter(private val content: String) : (XmlSerializer) -> Unit {
    override fun invoke(element: XmlSerializer) {
        // The serializer escapes markup characters such as < and & in content.
        element.text(content)
    }
}
