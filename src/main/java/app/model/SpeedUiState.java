/*
 * Immutable speed snapshot for display: a number, its formatted value and unit, an optional
 * direction and its readable text, and a loading flag, with equals, hashCode and toString based on
 * those values.
 */
package app.model;

import com.google.android.gms.internal.wearable.v0_2;

public final class SpeedUiState {
    public static final SpeedUiKind Companion = new SpeedUiKind();
    public final boolean isLoading;
    public final String direction;
    public final String directionReadable;
    public final String readable;
    public final String unitReadable;
    public final float value;

    public SpeedUiState(float value, String readable, String unitReadable, String direction, String directionReadable, boolean isLoading) {
        // Only readable and unitReadable go through v0_2.n; direction and directionReadable are
        // stored as given.
        v0_2.n(readable, "readable");
        v0_2.n(unitReadable, "unitReadable");
        this.value = value;
        this.readable = readable;
        this.unitReadable = unitReadable;
        this.direction = direction;
        this.directionReadable = directionReadable;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedUiState)) {
            return false;
        }
        SpeedUiState speedUiState = (SpeedUiState) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f.
        if (Float.compare(this.value, speedUiState.value) != 0) {
            return false;
        }
        if (!v0_2.d(this.readable, speedUiState.readable)) {
            return false;
        }
        if (!v0_2.d(this.unitReadable, speedUiState.unitReadable)) {
            return false;
        }
        if (!v0_2.d(this.direction, speedUiState.direction)) {
            return false;
        }
        if (!v0_2.d(this.directionReadable, speedUiState.directionReadable)) {
            return false;
        }
        if (this.isLoading != speedUiState.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value, readable, unitReadable, direction and directionReadable are folded with 31 in
        // that order, and the hash of isLoading is added last with no further multiply.
        return Boolean.hashCode(this.isLoading) + android.support.v4.media.session.a_2.g(this.directionReadable, android.support.v4.media.session.a_2.g(this.direction, android.support.v4.media.session.a_2.g(this.unitReadable, android.support.v4.media.session.a_2.g(this.readable, Float.hashCode(this.value) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled SpeedUI rather than with the class name.
        return "SpeedUI(value=" + this.value + ", readable=" + this.readable + ", unitReadable=" + this.unitReadable + ", direction=" + this.direction + ", directionReadable=" + this.directionReadable + ", isLoading=" + this.isLoading + ")";
    }
}
