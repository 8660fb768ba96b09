/*
 * Function object that stores the height of each reported size in shared Compose integer state and
 * drops the width.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class ButtonHeightSetter(
    private val buttonHeight: MutableIntState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        buttonHeight.intValue = size.height
    }
}
