/*
 * Handles the outcome of a node lookup. On success it sends the message bytes to each returned
 * node on WEAR_DATA_PATH followed by the key, and a Failure is dropped.
 */
package com.quanoria.android.apps.wearconnectivity

import com.google.android.gms.wearable.internal.zzhg
import gmstasks.PendingResultTasks
import outcome.Failure
import outcome.Outcome
import outcome.Success
import wearclient.SendMessageCall
import wearresults.MessageResultConverters

/**
 * The key is appended with no separator, so key "/x" gives "/wear_data/x".
 */
internal const val WEAR_DATA_PATH = "/wear_data"

internal class SendMessageCallback(
    private val wearConnectivity : WearConnectivityImpl,
    private val key: String,
    private val message: String
) : (Outcome) -> Unit {
    override fun invoke(result: Outcome) {
        when (result) {
            is Failure -> {}

            is Success -> {
                // Casts the success value to a list and each element to zzhg, so any other type
                // throws ClassCastException.
                val nodes = result.value as List<*>
                nodes.forEach { node ->
                    val messageClient = wearConnectivity.messageClient
                    val apiClient = messageClient.apiClient
                    val sendMessageCall = SendMessageCall(
                        apiClient,
                        (node as zzhg).a,
                        WEAR_DATA_PATH + key,
                        message.toByteArray(),
                    )
                    apiClient.dispatcher.dispatch(0, sendMessageCall)
                    // The task built here is not kept, so the send result is never observed.
                    PendingResultTasks.toTask(sendMessageCall, MessageResultConverters.sendMessageResult)
                }
            }
        }
    }
}
