// Stand-in for the Wear OS data layer (play-services-wearable, not used): NodeClient. No watch is ever
// connected here, so the connected node list is always empty.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class NodeClient {
    NodeClient() {}

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(Collections.emptyList());
    }
}
