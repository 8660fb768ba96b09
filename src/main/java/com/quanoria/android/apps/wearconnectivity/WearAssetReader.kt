package com.quanoria.android.apps.wearconnectivity

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import w9.WearDataEvent

/**
 * Reads what a watch sends and reports it to [listener], and reads the assets that come with it. A
 * path names the type of the data after [WEAR_DATA_PATH], as the phone's own messages do. One reader
 * exists at a time ([instance]).
 */
class WearAssetReader(private val context: Context) {
    @JvmField
    var listener: WearConnectivityListener? = null

    /**
     * The asset's bytes: those it carries, or else what the data layer opens for it. Blocks until the
     * data layer answers, so it must not run on the main thread; throws when the asset can't be read.
     */
    fun readBytes(asset: Asset): ByteArray {
        asset.data?.let { return it }
        val response = Tasks.await(Wearable.getDataClient(context).getFdForAsset(asset))
        return response.inputStream.use { it.readBytes() }
    }

    /** A message: its bytes are the text. */
    fun onMessage(event: MessageEvent) {
        listener?.onDataReceived(WearDataEvent(event.path.removePrefix(WEAR_DATA_PATH), String(event.data), null))
    }

    /** A data item: its map holds the text under "data" and the assets (a trip's each) under any key. */
    fun onDataItem(item: DataItem) {
        val mapItem = DataMapItem.fromDataItem(item)
        val map = mapItem.dataMap
        val type = mapItem.uri.path.orEmpty().removePrefix(WEAR_DATA_PATH)
        listener?.onDataReceived(WearDataEvent(type, map.getString("data"), map.keySet().mapNotNull { map.getAsset(it) }))
    }

    companion object {
        @JvmField
        var instance: WearAssetReader? = null
    }
}
