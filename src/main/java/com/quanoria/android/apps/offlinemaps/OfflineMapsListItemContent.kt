/*
 * Draws one row of the lazy list: the item at the given index through offlineMapItem, followed by
 * a HorizontalDivider, so every row, including the last, ends in a divider.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.offlinemap2.OfflineMapItem

class OfflineMapsListItemContent(
    private val items: List<OfflineMapItem>,
    private val onSelected: (Long) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        if ((p4 and 0x6) == 0) {
            dirty = dirty or (if (p3.changed(p1)) 4 else 2)
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skips only when bit 0 is clear and the scope, index and bit 7 slots read as unchanged.
        // For example, p4 = 128 with both unchanged gives 128|2|16 = 146 and skips, while a
        // changed scope gives 148, which masks to 144 and recomposes.
        if ((dirty and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        // The index comes from the lazy list and must be below items.size.
        val item = items[p2]
        p3.startReplaceGroup(1134793905)
        OfflineMapsComposablesKt.offlineMapItem(item, onSelected, null, p3, 8, 4)
        HorizontalDivider(null, 0.0f, 0L, p3, 0, 7)
        p3.endReplaceGroup()
    }
}
