/*
 * One class serves two interfaces, and which one applies depends on what was passed to the
 * constructor. Built from ChartData, Display, Unit and DistanceUnit, formatAxisLabel turns an x
 * value into text according to the chart's mode. Built from an EventStore, a SQL string, a Map and
 * a ResultCollector, apply runs the query on the SQLiteDatabase it receives and hands the cursor
 * to EventStore.withCursor. The four slots are untyped Objects, so calling the method that does
 * not match the constructor arguments fails with ClassCastException on the first cast.
 */
package app.chart;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode;
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.UnitFormatter;

import java.text.DateFormat;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.callbacks.CursorCallback;
import app.eventstore.EventStore;
import app.eventstore.StoreFunction;
import app.query.ResultCollector;
import app.storeconfig.StoreConfig;
import kotlin.NoWhenBranchMatchedException;

// Shared callback holder: the meaning of the captured values depends on which interface method is used.
public final class ChartQueryCallback implements AxisLabelFormatter, StoreFunction {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public ChartQueryCallback(Object first, Object second, Object third, Object fourth) {
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }

    @Override
    public final String formatAxisLabel(double value) {
        ChartData chartData = (ChartData) this.captured1;
        Display display = (Display) this.captured2;
        Unit distanceUnit = (Unit) this.captured3;
        DistanceUnit preferredDistanceUnit = (DistanceUnit) this.captured4;

        v0_2.n(chartData, "this$0");
        v0_2.n(display, "$display");
        v0_2.n(distanceUnit, "$distanceUnit");

        // Distance modes pass x to formatDistance. Time modes read x as seconds, which matches
        // what the time-based ChartEntry classes put in getPoint.
        switch (chartData.type) {
            case ELEVATION_OVER_DISTANCE:
                return ((UnitFormatter) display).formatDistance(distanceUnit, (float) value, preferredDistanceUnit);
            case ELEVATION_OVER_TIME:
                // In REAL_TIME mode, x*1000 becomes a Date printed in DateFormat style 3 (SHORT).
                // Otherwise the same milliseconds go to formatHoursMinutes. For example, x =
                // 3600.0 gives 3_600_000 ms. The long cast truncates fractions, so 59.9 is read as
                // 59.
                return chartData.chartTimeMode == ChartTimeMode.REAL_TIME ? DateFormat.getTimeInstance(3).format(new Date(((long) value) * 1000)) : ((UnitFormatter) display).formatHoursMinutes(((long) value) * 1000);
            case SPEED_OVER_DISTANCE:
                return ((UnitFormatter) display).formatDistance(distanceUnit, (float) value, preferredDistanceUnit);
            case SPEED_OVER_TIME:
                return chartData.chartTimeMode == ChartTimeMode.REAL_TIME ? DateFormat.getTimeInstance(3).format(new Date(((long) value) * 1000)) : ((UnitFormatter) display).formatHoursMinutes(((long) value) * 1000);
            case DISTANCE_OVER_DAYS:
                // x is a 1-based day counted from the default locale's first day of week. With
                // Sunday first, 1 gives Sunday and 2 gives Monday. DayOfWeek.plus wraps around, so
                // 8 is Sunday again. The name is in the short text style.
                String displayName = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek().plus((long) value - 1L).getDisplayName(TextStyle.SHORT, Locale.getDefault());
                v0_2.k(displayName);
                return displayName;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object apply(Object db) {
        EventStore store = (EventStore) this.captured1;
        String query = (String) this.captured2;
        Map map = (Map) this.captured3;
        ResultCollector collector = (ResultCollector) this.captured4;

        SQLiteDatabase database = (SQLiteDatabase) db;
        StoreConfig config = EventStore.DEFAULT_CONFIG;
        store.getClass();
        // An empty argument array is passed, so the query must be complete SQL with no ?
        // placeholders.
        Cursor cursor = database.rawQuery(query, new String[0]);
        // withCursor gets the cursor along with a CursorCallback built from store, 7, map and
        // collector. Its return value becomes the result of apply.
        return EventStore.withCursor(cursor, new CursorCallback(store, 7, map, collector));
    }
}
