/*
 * Restart lambda for offlineMapsRoute that calls it again with the same back callback, modifier
 * and view model. It sets bit 0 of the stored changed flags and passes the default flags
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class OfflineMapsRouteComposable(
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: OfflineMapsViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) { OfflineMapsComposablesKt.offlineMapsRoute(onBack, modifier, viewModel, p1, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
