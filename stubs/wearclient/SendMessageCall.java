// Stand-in for the Wear OS data layer (play-services-wearable, not used): a pending "send message" call
// (to node nodeId, at path, with data); the dispatcher sets its status and request id.
package wearclient;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class SendMessageCall {
    public final WearApiClient apiClient;
    public final String nodeId;
    public final String path;
    public final byte[] data;
    private Status status;
    private int requestId;
    private final List<Runnable> waiting = new ArrayList<>();

    public SendMessageCall(WearApiClient apiClient, String nodeId, String path, byte[] data) {
        this.apiClient = apiClient;
        this.nodeId = nodeId;
        this.path = path;
        this.data = data;
    }

    void setResult(Status status, int requestId) {
        List<Runnable> toRun;
        synchronized (this) {
            this.status = status;
            this.requestId = requestId;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) runnable.run();
    }

    /** Runs whenDone once the call has a result (at once if it has one already). */
    public void addDoneListener(Runnable whenDone) {
        synchronized (this) {
            if (status == null) {
                waiting.add(whenDone);
                return;
            }
        }
        whenDone.run();
    }

    public synchronized Status getStatus() { return status; }

    public synchronized int getRequestId() { return requestId; }
}
