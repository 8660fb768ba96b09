// Stand-in for the Wear OS data layer (play-services-wearable, not used): runs a client's calls against
// the data layer. No node is ever connected here, so a message to any node fails with
// TARGET_NODE_NOT_CONNECTED. dispatch(0, call) is a write call.
package wearclient;

import com.google.android.gms.common.api.Status;

public final class CallDispatcher {
    /** WearableStatusCodes.TARGET_NODE_NOT_CONNECTED */
    public static final int TARGET_NODE_NOT_CONNECTED = 4000;

    public void dispatch(int method, SendMessageCall call) {
        call.setResult(new Status(TARGET_NODE_NOT_CONNECTED, "Target node " + call.nodeId + " is not connected"), -1);
    }
}
