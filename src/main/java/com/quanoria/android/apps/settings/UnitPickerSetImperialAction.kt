/*
 * Handles the imperial choice: invoke calls onDismiss first and then passes Unit.IMPERIAL to
 * onSet, so the setting changes only after onDismiss has returned.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlin.jvm.internal.Lambda

internal class UnitPickerSetImperialAction(
    private val onDismiss: () -> kotlin.Unit,
    private val onSet: (Unit) -> kotlin.Unit,
) : Lambda<kotlin.Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
        onDismiss()
        onSet(Unit.IMPERIAL)
    }
}
