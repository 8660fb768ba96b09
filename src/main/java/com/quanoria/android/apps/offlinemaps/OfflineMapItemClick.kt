/*
 * Click handler that passes the captured item's mapId to onSelected each time it runs.
 */
package com.quanoria.android.apps.offlinemaps

import app.offlinemap2.OfflineMapItem

internal class OfflineMapItemClick(
    private val onSelected: (Long) -> Unit,
    private val data: OfflineMapItem
) : () -> Unit {
    override fun invoke() = onSelected(data.mapId)
}
