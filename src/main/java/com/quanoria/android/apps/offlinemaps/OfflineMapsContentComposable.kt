/*
 * Restart lambda for offlineMapsContent that recomposes it with the same list, cache size text,
 * callback and modifier. It sets bit 0 of the stored changed flags (for example, 3080 becomes
 * 3081) and passes the default flags unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offlinemap2.OfflineMapItem

internal class OfflineMapsContentComposable(
    private val data: List<OfflineMapItem>,
    private val cacheSize: String,
    private val onSelected: (Long) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) { OfflineMapsComposablesKt.offlineMapsContent(data, cacheSize, onSelected, modifier, p1, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
