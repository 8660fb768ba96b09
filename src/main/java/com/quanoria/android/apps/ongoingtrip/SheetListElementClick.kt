/*
 * Click adapter that forwards every invocation to the supplied onClick function.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

internal class SheetListElementClick(private val onClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        onClick()
    }
}
