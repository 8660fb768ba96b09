/*
 * Maps a list index to contentType(items[index]); an index outside items throws.
 */
package com.quanoria.android.apps.offlinemaps

import app.offlinemap2.OfflineMapItem

class OfflineMapsListItemLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<OfflineMapItem>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
