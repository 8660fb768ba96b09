package com.quanoria.android.apps.wearconnectivity

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.Wearable

/**
 * Reads the assets that come with watch data, and holds the listener that data is reported to. One
 * reader exists at a time ([instance]).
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

    companion object {
        @JvmField
        var instance: WearAssetReader? = null
    }
}
