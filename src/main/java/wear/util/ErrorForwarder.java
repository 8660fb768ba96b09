/*
 * Acts as a failure listener that passes each exception to a TaskFailureHandler, which hands it on
 * to its completer.
 */
package wear.util;

import com.google.android.gms.internal.wearable.v0_2;

import tasks.FailureListener;

public final class ErrorForwarder implements FailureListener {

    public final int kind;
    /**
     * Receives every failure; if it is null, onFailure throws a NullPointerException.
     */
    public final TaskFailureHandler target;

    public ErrorForwarder(TaskFailureHandler taskFailureHandler, int i) {
        this.kind = i;
        this.target = taskFailureHandler;
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = this.kind;
        TaskFailureHandler taskFailureHandler = this.target;
        // Cases 0, 1 and default run identical code, so kind never changes the outcome: every
        // failure reaches target.fail.
        switch (i) {
            case 0:
                v0_2.n(exception, "it");
                taskFailureHandler.fail(exception);
                return;
            case 1:
                v0_2.n(exception, "it");
                taskFailureHandler.fail(exception);
                return;
            default:
                v0_2.n(exception, "it");
                taskFailureHandler.fail(exception);
                return;
        }
    }
}
