/*
 * Carries what one chart needs: the ChartMode it plots, whether time axes use real or elapsed
 * time, and the list of entries. ChartQueryCallback.formatAxisLabel reads type and chartTimeMode
 * from it to choose how an x value is printed. Equality compares both enums by reference and the
 * entries with v0_2.d.
 */
package app.chart;

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode;
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class ChartData {
    public final ChartMode type;

    public final ChartTimeMode chartTimeMode;

    public final List entries;

    /**
     * Arguments arrive as time mode, type, entries, which differs from the field order. All three
     * go through v0_2.n with their names.
     */
    public ChartData(ChartTimeMode chartTimeMode, ChartMode type, List entries) {
        v0_2.n(type, "type");
        v0_2.n(chartTimeMode, "chartTimeMode");
        v0_2.n(entries, "entries");
        this.type = type;
        this.chartTimeMode = chartTimeMode;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartData)) {
            return false;
        }
        ChartData other = (ChartData) o;
        return this.type == other.type && this.chartTimeMode == other.chartTimeMode && v0_2.d(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode() + ((this.chartTimeMode.hashCode() + (this.type.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChartData(type=" + this.type + ", chartTimeMode=" + this.chartTimeMode + ", entries=" + this.entries + ")";
    }
}
