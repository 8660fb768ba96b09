/*
 * Receiver-style wrappers over the static helpers of ExportManagerKt, each passing the serializer
 * as the first argument.
 */
package com.quanoria.android.apps.datatrip

import org.xmlpull.v1.XmlSerializer

// The writers' forms of the XML helpers of ExportManagerKt.

internal fun XmlSerializer.attribute(name: String, value: String) =
    ExportManagerKt.writeAttribute(this, name, value)

internal fun XmlSerializer.element(name: String, content: String) =
    ExportManagerKt.writeTextElement(this, name, content)

/**
 * Chosen over the String overload when the content is a lambda.
 */
internal fun XmlSerializer.element(name: String, writer: (XmlSerializer) -> Unit) =
    ExportManagerKt.writeElement(this, name, writer)
