// Stand-in for the Wear OS data layer (play-services-wearable, not used): MessageClient. Its calls go
// through apiClient; no node is connected, so every message fails as the real client fails for a target
// node that is not connected.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

import gmstasks.PendingResultTasks;
import wearclient.SendMessageCall;
import wearclient.WearApiClient;
import wearresults.MessageResultConverters;

public class MessageClient {
    public final WearApiClient apiClient = new WearApiClient();

    MessageClient() {}

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        SendMessageCall call = new SendMessageCall(apiClient, nodeId, path, data);
        apiClient.dispatcher.dispatch(0, call);
        return PendingResultTasks.toTask(call, MessageResultConverters.sendMessageResult);
    }
}
