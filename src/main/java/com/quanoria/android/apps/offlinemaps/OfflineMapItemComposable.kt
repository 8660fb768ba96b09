/*
 * Restart lambda for offlineMapItem: when the runtime invokes it again, it recomposes the same
 * item, callback and modifier, passing the stored changed flags with bit 0 set, so 8 becomes 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offlinemap2.OfflineMapItem

internal class OfflineMapItemComposable(
    private val data: OfflineMapItem,
    private val onSelected: (Long) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) { OfflineMapsComposablesKt.offlineMapItem(data, onSelected, modifier, p1, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
