/*
 * Immutable value pairing a boolean isOn with a timeElapsed string; equals, hashCode and toString
 * all use both fields.
 */
package com.quanoria.android.barometer.talvaria.model;

public final class EngineStatusUI {

    public final boolean isOn;
    public final String timeElapsed;

    public EngineStatusUI(boolean isOn, String timeElapsed) {
        this.isOn = isOn;
        this.timeElapsed = timeElapsed;
    }

    /**
     * The hash is timeElapsed's hash plus 31 times the flag's hash, which is 1231 for true and
     * 1237 for false, so this call requires a non-null timeElapsed.
     */
    @Override
    public final int hashCode() {
        return this.timeElapsed.hashCode() + (Boolean.hashCode(this.isOn) * 31);
    }

    // Instances compare equal when both fields match.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EngineStatusUI)) return false;
        EngineStatusUI other = (EngineStatusUI) o;
        return this.isOn == other.isOn && java.util.Objects.equals(this.timeElapsed, other.timeElapsed);
    }

    @Override
    public final String toString() {
        return "EngineStatusUI(isOn=" + this.isOn + ", timeElapsed=" + this.timeElapsed + ")";
    }
}
