/*
 * Immutable altitude snapshot for display: a number, its formatted text and unit text, a loading
 * flag, the AverageAltitudeType source and an optional description, with equals, hashCode and
 * toString based on those values.
 */
package app.model;

import com.quanoria.android.apps.webcam.coremodel.AverageAltitudeType;
import com.google.android.gms.internal.wearable.v0_2;

public final class AltitudeUiState {
    public static final AltitudeUiStateCompanion Companion = new AltitudeUiStateCompanion();
    public final AverageAltitudeType type;
    public final String typeDescription;
    public final String readable;
    public final String unitReadable;
    public final float value;
    public final boolean isLoading;

    public AltitudeUiState(float value, String readable, String unitReadable, boolean isLoading, AverageAltitudeType type, String typeDescription) {
        // type is the only argument passed to v0_2.n, and hashCode calls type.hashCode() with no
        // null check.
        v0_2.n(type, "type");
        this.value = value;
        this.readable = readable;
        this.unitReadable = unitReadable;
        this.isLoading = isLoading;
        this.type = type;
        this.typeDescription = typeDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AltitudeUiState)) {
            return false;
        }
        AltitudeUiState altitudeUiState = (AltitudeUiState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.value, altitudeUiState.value) != 0) {
            return false;
        }
        if (!v0_2.d(this.readable, altitudeUiState.readable)) {
            return false;
        }
        if (!v0_2.d(this.unitReadable, altitudeUiState.unitReadable)) {
            return false;
        }
        if (this.isLoading != altitudeUiState.isLoading) {
            return false;
        }
        // Enum constants are compared by identity.
        if (this.type != altitudeUiState.type) {
            return false;
        }
        if (!v0_2.d(this.typeDescription, altitudeUiState.typeDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, value first, with 31 as the
        // multiplier at each step; only typeDescription has an explicit null check here and adds 0
        // when absent.
        int hash = android.support.v4.media.session.a_2.g(this.unitReadable, android.support.v4.media.session.a_2.g(this.readable, Float.hashCode(this.value) * 31, 31), 31);
        hash = android.support.v4.media.session.a_2.h(this.isLoading, hash, 31);
        return (this.typeDescription == null ? 0 : this.typeDescription.hashCode()) + ((this.type.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled AverageAltitudeUI rather than with the class name.
        return "AverageAltitudeUI(value=" + this.value + ", readable=" + this.readable + ", unitReadable=" + this.unitReadable + ", isLoading=" + this.isLoading + ", type=" + this.type + ", typeDescription=" + this.typeDescription + ")";
    }
}
