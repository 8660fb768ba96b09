/*
 * Immutable trail label that pairs a name with a color held as a long.
 */
package app.model;

import androidx.compose.ui.graphics.v_2;

import com.google.android.gms.internal.wearable.v0_2;

public final class CurrentTrailUI {
    public final long color;
    public final String name;

    public CurrentTrailUI(String name, long color) {
        v0_2.n(name, "name");
        this.name = name;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentTrailUI)) {
            return false;
        }
        CurrentTrailUI currentTrailUI = (CurrentTrailUI) obj;
        if (!v0_2.d(this.name, currentTrailUI.name)) {
            return false;
        }
        // The color is compared, hashed and printed through v_2 helpers rather than handled as a
        // raw long.
        if (!v_2.c(this.color, currentTrailUI.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 plus the v_2.i result for the color, covering the two
        // fields that equals checks.
        int hashCode = this.name.hashCode() * 31;
        return v_2.i(this.color) + hashCode;
    }

    @Override
    public final String toString() {
        String colorString = v_2.j(this.color);
        return "CurrentTrailUI(name=" + this.name + ", color=" + colorString + ")";
    }
}
