/*
 * Bundles four display values: maximum speed, average speed and distance as Kotlin Pair objects,
 * plus a time string. It defines value equality, hashing and text output over them.
 */
package app.ui.quickride;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class QuickRideUiState {
    public final Pair maxSpeed;
    public final Pair avgSpeed;
    public final String time;
    public final Pair distance;
    /**
     * No argument is checked here, yet hashCode calls hashCode on all four fields, so constructing
     * with a null makes hashCode throw a NullPointerException.
     */
    public QuickRideUiState(Pair maxSpeed, Pair avgSpeed, String time, Pair distance) {
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.time     = time;
        this.distance = distance;
    }

    @Override
    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof QuickRideUiState)) return false;
        QuickRideUiState that=(QuickRideUiState) other;
        if(!v0_2.d(maxSpeed,that.maxSpeed)) return false;
        if(!v0_2.d(avgSpeed,that.avgSpeed)) return false;
        if(!v0_2.d(time,that.time)) return false;
        if(!v0_2.d(distance,that.distance)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        int i = maxSpeed.hashCode()*31;
        int i2 = (i + avgSpeed.hashCode())*31;
        int i3 = (i2 + time.hashCode())*31;
        return i3+distance.hashCode();
    }

    @Override
    public String toString() {
        // The text label is QuickRideUI, not the class name.
        return (new StringBuilder()).append("QuickRideUI(maxSpeed=").append(maxSpeed).append(", avgSpeed=").append(avgSpeed).append(", time=").append(time).append(", distance=").append(distance).append(")").toString();
    }
}
