/*
 * Immutable MemoryState holding a maximum and a free memory amount; equality and hashing use both
 * values, and toString renders formatted sizes plus the free share.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import androidx.compose.ui.graphics.vector.c0_2;

public final class MemoryInfo implements MemoryState {
    public final long maxMemory;
    public final long freeMemory;

    public MemoryInfo(long maxMem, long freeMem) {
        this.maxMemory = maxMem;
        this.freeMemory = freeMem;
    }

    @Override
    public final String toString() {
        long max = maxMemory;
        String str = androidx.room.c_2.e(max);
        long free = freeMemory;
        String freeMemorySize = androidx.room.c_2.e(free);
        // Used memory is derived as max minus free, e.g. max 512 and free 128 give 384 before
        // formatting.
        String usedMemorySize = androidx.room.c_2.e(max - free);
        String freeMemoryPercentage;

        // The free share is free divided by max as doubles, formatted to two decimals, e.g. 128 /
        // 512 prints 0.25; a max of 0 gives NaN or Infinity instead of throwing.
        freeMemoryPercentage = android.support.v4.media.session.a_2.s(
                new Object[]{Double.valueOf(((double) free) / ((double) max))},
                1,
                "%.2f",
                "format(...)"
        );

        return c0_2.t("MemoryInfo(maxMemory=", str, ", freeMemory=", freeMemorySize, ", usedMemory=")
                + usedMemorySize
                + ", freeMemoryPercentage=" + freeMemoryPercentage
                + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryInfo)) {
            return false;
        }
        MemoryInfo memoryInfo = (MemoryInfo) other;
        long max = maxMemory;
        long otherMax = memoryInfo.maxMemory;
        if (!(max == otherMax)) {
            return false;
        }
        return freeMemory == memoryInfo.freeMemory;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * hash(max) + hash(free), consistent with equals, which
        // compares both fields.
        return Long.hashCode(freeMemory) + Long.hashCode(maxMemory) * 31;
    }
}
