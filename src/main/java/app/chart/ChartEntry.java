/*
 * Contract for one plotted sample: its x/y ChartPoint, the id of the trip point it came from, its
 * ChartEntryType, and a text label for its y value. The label is built from a Display and the
 * units passed in. ChartEntryByDistance, ChartEntryByElapsedTime and ChartEntryByRealTime
 * implement it and differ mainly in what they use as x.
 */
package app.chart;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.apps.uichart.model.ChartEntryType;
import com.tallelix.coreui.Display;

public interface ChartEntry {
    ChartPoint getPoint();

    long getTripPointId();

    String formatLabel(Display display, Unit elevationUnit, Unit speedUnit, Unit distanceUnit, DistanceUnit preferredDistanceUnit, SpeedUnit preferredSpeedUnit);

    ChartEntryType getType();
}
