/*
 * Captures the arguments of one UnitPickerDialog call so that the dialog can be composed again
 * from just a composer and a change mask. invoke ignores the mask it receives and reruns
 * UnitPickerDialog with the stored title, callbacks, modifier and flags.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlin.jvm.internal.Lambda

internal class UnitPickerDialogUpdate : Lambda<kotlin.Unit>, (androidx.compose.runtime.k_2, Int) -> kotlin.Unit {

    private val title: String
    private val onSet: (Unit) -> kotlin.Unit
    private val onDismiss: () -> kotlin.Unit
    private val modifier: androidx.compose.ui.o_2
    private val changedFlags: Int
    /**
     * Passed through to UnitPickerDialog unchanged on every invoke.
     */
    private val defaultFlags: Int

    constructor(
        title: String,
        onSet: (Unit) -> kotlin.Unit,
        onDismiss: () -> kotlin.Unit,
        modifier: androidx.compose.ui.o_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.title = title
        this.onSet = onSet
        this.onDismiss = onDismiss
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: androidx.compose.runtime.k_2, changed: Int) {
        // The stored changedFlags get their lowest bit set before x_2.x; for changedFlags = 6 the
        // value given to x_2.x is 7, and the changed argument of invoke is never used.
        UnitPickerDialog(
            title,
            onSet,
            onDismiss,
            modifier,
            composer,
            androidx.compose.runtime.x_2.x(changedFlags or 1),
            defaultFlags,
        )
    }
}
