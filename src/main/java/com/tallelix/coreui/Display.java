/*
 * Sets out the calls that turn raw values into text for a chosen `Unit`, taking the values in the
 * units their parameter names give (kilograms, centimetres, metres, milliseconds). Calls that
 * return a `Pair` give two separate texts rather than one joined string, as `distanceAndUnit` does
 * with the value and its unit. The `create*Item` calls build whole `TripItem` rows for summaries,
 * single trips and segments.
 */
package com.tallelix.coreui;

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat;
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;
import com.quanoria.android.apps.webcam.coremodel.GeoDataAnalyzeTripPointDict;

import trip.TripItem;

import java.util.ArrayList;

import kotlin.Pair;

import trip.TripWithData;

/**
 * Turns measurements into display text. UnitFormatter is the implementation that the app provides.
 */
public interface Display {
    String formatWeight(Unit unit, float weightKg);

    String formatHeight(Unit unit, float heightCm);

    /**
     * Each of `formatLatitude` and `formatLongitude` receives both coordinates, so an
     * implementation can format one axis with the other in view.
     */
    String formatLatitude(CoordinatesDisplayFormat format, double latitude, double longitude);

    String formatLongitude(CoordinatesDisplayFormat format, double latitude, double longitude);

    String formatPreciseDuration(long durationMs);

    Pair<String, String> formatPace(Unit unit, float paceSecondsPerKm);

    String formatSpeed(Unit unit, float valueMs, SpeedUnit speedUnit);

    Pair<String, String> formatBearing(float bearing);

    String formatClock(long durationMs);

    String formatDistance(Unit unit, float distanceMeters, DistanceUnit distanceUnit);

    String formatWholeDistance(Unit unit, float distanceMeters);

    String formatAltitude(Unit unit, float altitudeMeters);

    String formatRoundedDistance(Unit unit, float distanceMeters);

    String getAltitudeUnitLabel(Unit unit);

    /**
     * The units come as distance, elevation, speed here, but as distance, speed,
     * elevation/altitude in `createDataItem` and `createSegmentItem`. They are all the same `Unit`
     * type, so passing them in the wrong order still compiles and shows the wrong units.
     */
    TripItem createSummaryItem(DataItemType dataType, ArrayList trips, Unit distanceUnit, Unit elevationUnit, Unit speedUnit);

    /**
     * Besides the three `Unit` values, this call takes a separate `DistanceUnit` and `SpeedUnit`
     * for splits, so the splits can use different units from the rest of the item.
     */
    TripItem createDataItem(DataItemType dataType, TripWithData tripWithData, Unit distanceUnit, Unit speedUnit, Unit elevationUnit, DistanceUnit distanceForSplitsUnit, SpeedUnit speedForSplitsUnit);

    TripItem createSegmentItem(DataItemType dataType, Unit distanceUnit, Unit speedUnit, Unit altitudeUnit, GeoDataAnalyzeTripPointDict segment);

    Pair<String, String> speedAndUnit(Unit unit, float speedMs, SpeedUnit speedForSplitsUnit);

    String formatTime(long timeMs);

    String formatDateTime(long timeMs);

    Pair<String, String> distanceAndUnit(Unit unit, float distanceMeters, DistanceUnit distanceForSplitsUnit);

    String formatHoursMinutes(long timeMs);

    Pair<String, String> altitudeAndUnit(Unit unit, float altitudeMeters, boolean withoutAmsl);
}
