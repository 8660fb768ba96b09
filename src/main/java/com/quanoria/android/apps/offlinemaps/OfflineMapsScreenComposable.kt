/*
 * Restart lambda for offlineMapsScreen that calls it again with the captured state, both
 * callbacks, the back action and the modifier. It sets bit 0 in the stored changed flags and
 * passes the default flags through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class OfflineMapsScreenComposable(
    private val state: OfflineMapsState,
    private val onSelected: (Long) -> Unit,
    private val onClearCache: () -> Unit,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) { OfflineMapsComposablesKt.offlineMapsScreen(state, onSelected, onClearCache, onBack, modifier, p1, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
