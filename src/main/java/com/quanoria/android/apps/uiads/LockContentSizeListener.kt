/*
 * Keeps the latest measured size in the shared state, built from the IntSize's packed value.
 */
package com.quanoria.android.apps.uiads

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class LockContentSizeListener(private val sizeState: MutableState<d2.j_2>) : ph.k_2<IntSize, Unit> {
    override fun invoke(p1: IntSize) {
        sizeState.value = d2.j_2(p1.packedValue)
    }

}
