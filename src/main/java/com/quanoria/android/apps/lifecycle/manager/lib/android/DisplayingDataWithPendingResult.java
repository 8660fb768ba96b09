/*
 * A DisplayAction value carrying one ph.k_2 task, with equality, hash code and text built from
 * that task alone, in the same shape as DisplayingData but with a different task type.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import com.google.android.gms.internal.wearable.v0_2;

public final class DisplayingDataWithPendingResult implements DisplayAction {
    public final ph.k_2 task;

    public DisplayingDataWithPendingResult(ph.k_2 task) {
        this.task = task;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDataWithPendingResult)) {
            return false;
        }
        DisplayingDataWithPendingResult displayingDataWithPendingResult = (DisplayingDataWithPendingResult) other;
        Object obj = displayingDataWithPendingResult.task;
        // Task comparison is delegated to v0_2.d; its result decides equality.
        if (!v0_2.d(task, obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null task throws NullPointerException here.
        return task.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDataWithPendingResult(task=" + task + ")";
    }
}
