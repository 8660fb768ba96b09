/*
 * Immutable pair of a park or resort name and an optional current trail, compared and hashed by
 * both fields.
 */
package app.model;

import com.google.android.gms.internal.wearable.v0_2;

public final class CurrentParkResortUI {
    public final String name;
    public final CurrentTrailUI trail;

    public CurrentParkResortUI(String name, CurrentTrailUI currentTrailUI) {
        v0_2.n(name, "name");
        this.name = name;
        this.trail = currentTrailUI;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentParkResortUI)) {
            return false;
        }
        CurrentParkResortUI currentParkResortUI = (CurrentParkResortUI) obj;
        if (!v0_2.d(this.name, currentParkResortUI.name)) {
            return false;
        }
        if (!v0_2.d(this.trail, currentParkResortUI.trail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and a null trail adds 0, so two states with the same
        // name and no trail hash alike.
        int hashCode = this.name.hashCode() * 31;
        CurrentTrailUI currentTrailUI = this.trail;
        return hashCode + (currentTrailUI == null ? 0 : currentTrailUI.hashCode());
    }

    @Override
    public final String toString() {
        return "CurrentParkResortUI(name=" + this.name + ", trail=" + this.trail + ")";
    }
}
