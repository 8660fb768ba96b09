package app.offlinemap2;

import com.google.android.gms.internal.wearable.v0_2;

import app.tracker.mapmodel.MapBoundingBox;

/**
 * One entry in an offline-map list: map id, display name, bounding box, and a selected flag.
 * selected is the only mutable field, and both equals and hashCode include it. Toggling it
 * therefore changes the hash, so an item stored in a hash-based collection must be removed before
 * the change and added again after it.
 */
public final class OfflineMapItem {
    public final long mapId;

    public final String mapName;

    public boolean selected;
    public final MapBoundingBox box;

    /**
     * Only name goes through v0_2.n. box is stored exactly as passed.
     */
    public OfflineMapItem(long mapId, String name, boolean isSelected, MapBoundingBox box) {
        v0_2.n(name, "name");
        this.mapId = mapId;
        this.mapName = name;
        this.selected = isSelected;
        this.box = box;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineMapItem)) {
            return false;
        }
        OfflineMapItem other = (OfflineMapItem) o;
        if (this.mapId != other.mapId) {
            return false;
        }
        if (!v0_2.d(this.mapName, other.mapName)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (!v0_2.d(this.box, other.box)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds mapId, mapName, selected and box in that order, multiplying by 31 between
        // steps, the same order equals checks them.
        return this.box.hashCode() + android.support.v4.media.session.a_2.h(this.selected, android.support.v4.media.session.a_2.g(this.mapName, Long.hashCode(this.mapId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The string labels the type OfflineMapUI and prints mapId as id.
        return "OfflineMapUI(id=" + this.mapId + ", name=" + this.mapName + ", isSelected=" + this.selected + ", box=" + this.box + ")";
    }
}
