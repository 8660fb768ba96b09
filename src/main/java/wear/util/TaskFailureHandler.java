/*
 * Passes a failure exception to the held completer through b; the interaction client stored beside
 * it plays no part in fail.
 */
package wear.util;

import com.google.android.gms.internal.wearable.v0_2;

public final class TaskFailureHandler {

    public final androidx.concurrent.futures.b_2 completer;
    public final androidx.wear.remote.interactions.b_2 interactionClient;

    public TaskFailureHandler(androidx.wear.remote.interactions.b_2 interactionClient, androidx.concurrent.futures.b_2 completer) {
        this.interactionClient = interactionClient;
        this.completer = completer;
    }

    public final void fail(Exception exception) {
        v0_2.n(exception, "exception");
        this.completer.b(exception);
    }
}
