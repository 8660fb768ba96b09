/*
 * Adapts a dismiss callback into a zero-argument function that only calls it.
 */
package com.quanoria.android.apps.settings

import kotlin.jvm.internal.Lambda

internal class UnitPickerDismissAction(
    private val onDismiss: () -> kotlin.Unit,
) : Lambda<kotlin.Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        onDismiss()
    }
}
