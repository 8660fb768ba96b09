// Stand-in for the Wear OS data layer (play-services-wearable, not used): MessageClient. No node is
// connected, so every message fails as the real client fails for an unknown target node.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    /** WearableStatusCodes.TARGET_NODE_NOT_CONNECTED */
    static final int TARGET_NODE_NOT_CONNECTED = 4000;

    MessageClient() {}

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return Tasks.forException(new ApiException(
                new Status(TARGET_NODE_NOT_CONNECTED, "Target node " + nodeId + " is not connected")));
    }
}
