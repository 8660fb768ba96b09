/*
 * Calls TrackerSheetHandle again with the captured drag callbacks, modifier and flags each time it
 * is invoked with a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TrackerSheetHandleComposable(
    private val onDrag: (Float) -> Unit,
    private val onDragStopped: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // changed or 1 forces the lowest bit on; for example, 4 becomes 5.
        TrackerSheetHandle(onDrag, onDragStopped, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
