/*
 * Value type identifying a navigation destination by key, options menu id and orientation mode,
 * with equals, hashCode and toString built from all three fields.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import com.google.android.gms.internal.wearable.v0_2;

public final class NavigationKey implements AbstractFragment {
    public final String key;
    public final Integer optionsMenuId;
    public final OrientationMode orientationMode;

    public NavigationKey(String key, OrientationMode orientationMode, int defaultsMask) {
        // Bit 4 of defaultsMask replaces the passed orientationMode with Unlocked: a mask of 4
        // ignores the argument, while 0 keeps it.
        if ((defaultsMask & 4) != 0) {
            orientationMode = OrientationMode.Unlocked;
        }
        v0_2.n(orientationMode, "orientationMode");
        this.key = key;
        // optionsMenuId is always null for keys built here, so two such keys are equal when key
        // and orientationMode match.
        this.optionsMenuId = null;
        this.orientationMode = orientationMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationKey)) {
            return false;
        }
        NavigationKey navigationKey = (NavigationKey) other;
        return v0_2.d(this.key, navigationKey.key) && v0_2.d(this.optionsMenuId, navigationKey.optionsMenuId) && this.orientationMode == navigationKey.orientationMode;
    }

    @Override
    public int hashCode() {
        // key must be non-null here; with a null menu id the result is key.hashCode() * 961 +
        // orientationMode.hashCode().
        int iHashCode = this.key.hashCode() * 31;
        Integer num = this.optionsMenuId;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + this.orientationMode.hashCode();
    }

    @Override
    public String toString() {
        return "Navigation(key=" + this.key + ", optionsMenuId=" + this.optionsMenuId + ", orientationMode=" + this.orientationMode + ")";
    }
}
