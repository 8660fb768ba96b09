package com.quanoria.android.apps.wearconnectivity

import android.content.Context
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import outcome.Failure
import outcome.Success

/**
 * Sends data to the connected watches through the Wear data layer.
 */
class WearConnectivityImpl(context: Context) {
    val messageClient: MessageClient = Wearable.getMessageClient(context)
    private val nodeClient = Wearable.getNodeClient(context)

    /**
     * Sends [message] under [key] to every watch connected now; with none connected nothing is sent.
     */
    fun sendMessage(key: String, message: String) {
        nodeClient.connectedNodes.addOnCompleteListener { task ->
            val callback = SendMessageCallback(this, key, message)
            callback(if (task.isSuccessful) Success(task.result) else Failure(task.exception))
        }
    }
}
