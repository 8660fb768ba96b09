/*
 * Bundles a map bounding box with a name, trip id and ski resort id that may each be null, and
 * compares, hashes and prints by all four fields.
 */
package com.quanoria.android.apps.map;

import com.google.android.gms.internal.wearable.v0_2;

import org.osmdroid.util.BoundingBox;

public final class DownloadData {
    public final BoundingBox boundingBox;
    public final String name;
    public final String tripId;
    public final Long skiResortId;

    /**
     * Only boundingBox goes through v0_2.n; the other three are stored as given, and hashCode and
     * toString accept null in them.
     */
    public DownloadData(BoundingBox boundingBox, String name, String tripId, Long skiResortId) {
        v0_2.n(boundingBox, "box");
        this.boundingBox = boundingBox;
        this.name = name;
        this.tripId = tripId;
        this.skiResortId = skiResortId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadData)) {
            return false;
        }
        DownloadData downloadData = (DownloadData) obj;
        return v0_2.d(this.boundingBox, downloadData.boundingBox) && v0_2.d(this.name, downloadData.name) && v0_2.d(this.tripId, downloadData.tripId) && v0_2.d(this.skiResortId, downloadData.skiResortId);
    }

    /**
     * Standard 31-multiplier chain over the fields in declaration order, with 0 for a null field;
     * boundingBox is dereferenced, so it must be set. For example, a box hash of 1 with the rest
     * null gives ((31+0)*31+0)*31+0 = 29791.
     */
    public final int hashCode() {
        int boxHash = this.boundingBox.hashCode() * 31;
        String name = this.name;
        int nameHash = (boxHash + (name == null ? 0 : name.hashCode())) * 31;
        String tripId = this.tripId;
        int tripHash = (nameHash + (tripId == null ? 0 : tripId.hashCode())) * 31;
        Long skiResortId = this.skiResortId;
        return tripHash + (skiResortId != null ? skiResortId.hashCode() : 0);
    }

    public final String toString() {
        return "DownloadData(box=" + this.boundingBox + ", name=" + this.name + ", tripId=" + this.tripId + ", skiResortId=" + this.skiResortId + ")";
    }
}
