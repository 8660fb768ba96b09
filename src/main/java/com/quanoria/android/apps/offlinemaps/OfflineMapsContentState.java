/*
 * Holds a list of offline map entries and a cache size string; only cacheSize goes through v0_2.n,
 * and data is stored as given.
 */
package com.quanoria.android.apps.offlinemaps;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class OfflineMapsContentState implements OfflineMapsState {
    public final List data;
    public final String cacheSize;

    public OfflineMapsContentState(ArrayList data, String cacheSize) {
        v0_2.n(cacheSize, "cacheSize");
        this.data = data;
        this.cacheSize = cacheSize;
    }

    // Never equal, so every new content state counts as a change.
    public final boolean equals(Object obj) {
        return false;
    }

    /**
     * Mixes data's hash times 31 with cacheSize's hash; both fields are dereferenced, so neither
     * may be null here.
     */
    public final int hashCode() {
        return this.cacheSize.hashCode() + (this.data.hashCode() * 31);
    }

    public final String toString() {
        return "Content(data=" + this.data + ", cacheSize=" + this.cacheSize + ")";
    }
}
