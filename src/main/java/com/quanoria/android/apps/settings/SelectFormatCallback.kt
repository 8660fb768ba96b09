/*
 * Binds one CoordinatesDisplayFormat to both dialog callbacks, giving each option button its own
 * no-argument click handler.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import kotlin.jvm.internal.Lambda

// Closes the dialog, then reports the chosen format.
internal class SelectFormatCallback(
    private val onDismiss: () -> Unit,
    private val onSet: (CoordinatesDisplayFormat) -> Unit,
    private val format: CoordinatesDisplayFormat,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * If onDismiss throws, onSet never receives the format.
     */
    override fun invoke() {
        onDismiss.invoke()
        onSet.invoke(format)
    }
}
