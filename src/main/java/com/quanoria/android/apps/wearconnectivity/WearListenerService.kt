package com.quanoria.android.apps.wearconnectivity

import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService

/**
 * What a watch sends through the Wear data layer: changed data items (a trip comes as one, with its
 * assets) and messages, each handed to the asset reader, which reports it to its listener.
 */
class WearListenerService : WearableListenerService() {

    override fun onDataChanged(dataEvents: DataEventBuffer) = handleDataEvents(dataEvents)

    override fun onMessageReceived(event: MessageEvent) {
        println("--------- WEAR_CONNECTIVITY SERVICE onMessageReceived")
        // Without a reader, or when reading fails, the message is dropped
        try {
            requireNotNull(WearAssetReader.instance).onMessage(event)
        } catch (e: Exception) {
        }
    }

    companion object {
        /** Each changed item goes to the reader; deleted ones are of no use here. */
        @JvmStatic
        fun handleDataEvents(dataEvents: DataEventBuffer) {
            for (event in dataEvents) {
                if (event.type == DataEvent.TYPE_CHANGED) WearAssetReader.instance?.onDataItem(event.dataItem)
            }
        }
    }
}
