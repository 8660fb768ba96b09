/*
 * A DisplayAction value carrying one ph.a_2 task, with equality, hash code and text all derived
 * from that task alone.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import com.google.android.gms.internal.wearable.v0_2;

public final class DisplayingData implements DisplayAction {
    public final ph.a_2 task;

    public DisplayingData(ph.a_2 task) {
        this.task = task;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingData)) {
            return false;
        }
        DisplayingData displayingData = (DisplayingData) other;
        Object obj = displayingData.task;
        // Task comparison is delegated to v0_2.d, so two instances are equal exactly when that
        // call accepts their tasks.
        if (!v0_2.d(task, obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences task directly, so a null task throws NullPointerException here.
        return task.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingData(task=" + task + ")";
    }
}
