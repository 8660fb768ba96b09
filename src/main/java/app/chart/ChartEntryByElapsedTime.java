/*
 * A chart sample whose x is an elapsed time in milliseconds and whose y is a reading of one
 * ChartEntryType. getPoint reduces the time to whole seconds. ChartQueryCallback.formatAxisLabel
 * multiplies x by 1000 again and formats it as hours and minutes when the chart is not in
 * REAL_TIME mode. Labels come from ChartEntryTypeIndexMap2 in the same way as for distance
 * entries.
 */
package app.chart;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.apps.uichart.model.ChartEntryType;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.UnitFormatter;

import kotlin.NoWhenBranchMatchedException;

public final class ChartEntryByElapsedTime implements ChartEntry {
    public final long tripPointId;
    public final float value;
    public final ChartEntryType entryType;
    public final long elapsedTime;

    public ChartEntryByElapsedTime(long tripPointId, float y, ChartEntryType type, long elapsedTime) {
        v0_2.n(type, "type");
        this.tripPointId = tripPointId;
        this.value = y;
        this.entryType = type;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public ChartPoint getPoint() {
        // Integer division truncates toward zero before x is built. For example, 90_500 ms becomes
        // 90, and the axis label then shows 90_000 ms. A value of -1_500 becomes -1.
        return new ChartPoint(this.elapsedTime / 1000, this.value);
    }

    @Override
    public long getTripPointId() {
        return this.tripPointId;
    }

    @Override
    public String formatLabel(Display display, Unit elevationUnit, Unit speedUnit, Unit distanceUnit, DistanceUnit preferredDistanceUnit, SpeedUnit preferredSpeedUnit) {
        v0_2.n(display, "display");
        v0_2.n(elevationUnit, "elevationUnit");
        v0_2.n(speedUnit, "speedUnit");
        v0_2.n(distanceUnit, "distanceUnit");
        ChartEntryType chartEntryType = this.entryType;
        float entryValue = this.value;
        // The ordinal picks case 1 ELEVATION, 2 SPEED or 3 DISTANCE. Any unmapped ordinal reads 0
        // and throws NoWhenBranchMatchedException.
        int caseIndex = ChartEntryTypeIndexMap2.$SwitchMap$com$freemium$android$apps$uichart$model$ChartEntryType[chartEntryType.ordinal()];
        if (caseIndex == 1) {
            // display must also be a UnitFormatter, or this cast throws ClassCastException.
            return ((UnitFormatter) display).formatAltitude(elevationUnit, entryValue);
        }
        if (caseIndex == 2) {
            return ((UnitFormatter) display).formatSpeed(speedUnit, entryValue, preferredSpeedUnit);
        }
        if (caseIndex == 3) {
            return ((UnitFormatter) display).formatDistance(distanceUnit, entryValue, preferredDistanceUnit);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartEntryByElapsedTime)) {
            return false;
        }
        ChartEntryByElapsedTime other = (ChartEntryByElapsedTime) o;
        if (this.tripPointId != other.tripPointId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.value, other.value) != 0) {
            return false;
        }
        if (this.entryType != other.entryType) {
            return false;
        }
        // The raw milliseconds are compared. Entries of 1_200 and 1_800 ms share the x point 1 but
        // are still unequal.
        if (this.elapsedTime != other.elapsedTime) {
            return false;
        }
        return true;
    }

    @Override
    public ChartEntryType getType() {
        return this.entryType;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.elapsedTime) + ((this.entryType.hashCode() + android.support.v4.media.session.a_2.b(this.value, Long.hashCode(this.tripPointId) * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChartEntryByElapsedTime(tripPointId=");
        builder.append(this.tripPointId);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.entryType);
        // toString prints elapsedTime under the label time, not elapsedTime.
        builder.append(", time=");
        return android.support.v4.media.session.a_2.o(builder, this.elapsedTime, ")");
    }
}
