/*
 * One trail with an id, a name, distance and elevation-gain pairs, a long color, map data and a
 * mutable selection flag. equals and hashCode cover all seven fields, so two trails match only
 * when their selection state also matches. toString prints the color as converted text rather than
 * the raw long, under the label TrailUI.
 */
package app.trails.model;

import androidx.compose.ui.graphics.v_2;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

import mapstate.MapData;

public final class Trail {
    public final long id;

    public final String name;

    public final Pair distance;

    public final Pair elevationGain;

    /**
     * Starts true for every new trail and can be changed later; because it takes part in equals
     * and hashCode, changing it while the trail sits in a hash-based set or map leaves it under a
     * stale hash.
     */
    public boolean isSelected;

    /**
     * Stored as a long and compared through v_2.c in equals rather than with ==.
     */
    public final long color;

    public final MapData mapData;

    public Trail(long id, String name, Pair distance, Pair elevationGain, long color, MapData mapData) {
        v0_2.n(name, "name");
        this.id = id;
        this.name = name;
        this.distance = distance;
        this.elevationGain = elevationGain;
        this.isSelected = true;
        this.color = color;
        this.mapData = mapData;
    }

    /**
     * Checks id first, then name, distance, elevation gain, selection, color and finally map data;
     * the first difference returns false, and any object that is not a Trail is unequal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trail)) {
            return false;
        }
        Trail trailUI = (Trail) o;
        long otherId = trailUI.id;
        if (this.id != otherId) {
            return false;
        }
        if (!v0_2.d(this.name, trailUI.name)) {
            return false;
        }
        if (!v0_2.d(this.distance, trailUI.distance)) {
            return false;
        }
        if (!v0_2.d(this.elevationGain, trailUI.elevationGain)) {
            return false;
        }
        if (this.isSelected != trailUI.isSelected) {
            return false;
        }
        if (!v_2.c(this.color, trailUI.color)) {
            return false;
        }
        if (!v0_2.d(this.mapData, trailUI.mapData)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the id hash and folds in name, distance, elevationGain, isSelected and color,
     * multiplying by 31 at each step, then adds the mapData hash; both pairs and mapData must be
     * non-null here.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return this.mapData.hashCode() + ((android.support.v4.media.session.a_2.D(this.color, android.support.v4.media.session.a_2.h(this.isSelected, (this.elevationGain.hashCode() + ((this.distance.hashCode() + android.support.v4.media.session.a_2.g(this.name, result * 31, 31)) * 31)) * 31, 31), 31)));
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        Pair distance = this.distance;
        Pair elevationGain = this.elevationGain;
        boolean isSelected = this.isSelected;
        long color = this.color;
        String text = v_2.j(color);
        return "TrailUI(id=" + id + ", name=" + name + ", distance=" + distance + ", elevationGain=" + elevationGain + ", isSelected=" + isSelected + ", color=" + text + ", mapData=" + this.mapData + ")";
    }
}
