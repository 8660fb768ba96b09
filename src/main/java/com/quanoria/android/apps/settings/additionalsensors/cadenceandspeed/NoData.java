/*
 * Field-less state, shared through the INSTANCE constant.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

public final class NoData implements CadenceAndSpeedState {
    public static final NoData INSTANCE = new NoData();

    @Override
    public boolean equals(Object obj) {
        // Every NoData equals every other, so a fixed hash keeps equals and hashCode consistent,
        // and a separately built instance still matches INSTANCE.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1990063077;
    }

    @Override
    public String toString() {
        return "NoData";
    }
}
