/*
 * Builds the offline maps list with one lazy item per entry. Keys are null, so items are
 * identified by position. Each item's content type comes from OfflineMapsListItemLookup, and
 * OfflineMapsListItemContent draws each row.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.offlinemap2.OfflineMapItem

internal class OfflineMapsLazyColumnContent(
    private val data: List<OfflineMapItem>,
    private val onSelected: (Long) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val size = data.size
        val contentType = OfflineMapsListItemLookup(OfflineMapsListItemKey, data)
        val itemContent = OfflineMapsListItemContent(data, onSelected)
        p1.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
    }
}
