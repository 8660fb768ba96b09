/*
 * Changes a boolean state after a delay: each schedule call drops any still-active earlier job and
 * launches a ScheduleBoolAction in the given scope, which gets this changer and the requested
 * value, so at most one pending change is tracked at a time.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import app.scope.CloseableCoroutineScope;

import com.google.android.gms.internal.consent_sdk.b0_2;

import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DelayedBoolChanger {
    public final long delayMillis;
    /**
     * Null until the first schedule call, then the most recently launched job.
     */
    public Job job;
    public int counter;
    public final CoroutineScope scope;
    public final w0_2 target;

    public DelayedBoolChanger(CloseableCoroutineScope scope, long delayMillis, w0_2 target) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.target = target;
    }

    /**
     * An earlier job that is still active is cancelled before job is replaced by the new one.
     */
    public final void schedule(boolean immediateState) {
        Job currentJob = this.job;
        if (currentJob != null && currentJob.isActive()) {
            Job runningJob = this.job;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
        }
        this.job = b0_2.O(this.scope, null, null, new ScheduleBoolAction(this, immediateState, null), 3);
    }
}
