/*
 * Turns trip measurements into display text: weights, heights, coordinates, durations, paces,
 * speeds, bearings, distances and altitudes. Metric or imperial output comes from a Unit ordinal
 * or, where given, an overriding split unit. The only shared state is the Context, read to look up
 * localized unit labels from StringRes, so the methods keep nothing between calls and need no call
 * order. The builders createSummaryItem, createDataItem and createSegmentItem pick a branch by
 * DataItemType ordinal and pull a number from trips, a TripWithData or a
 * GeoDataAnalyzeTripPointDict. They route that number through distanceAndUnit, speedAndUnit,
 * altitudeAndUnit, formatPace or formatDuration into a TripItem built from a title, a value and a
 * unit label.
 */
package com.tallelix.coreui;

import android.content.Context;
import android.support.v4.media.session.a_2;

import com.facebook.internal.m0_2;
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat;
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;
import com.quanoria.android.apps.webcam.coremodel.GeoDataAnalyzeTripPointDict;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import geo.LatLon;

import trip.TripItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.s_2;
import kotlin.collections.w_2;

import mgrs.MgrsConverter;

import res.StringRes;

import trip.AnalyzeTripPoints;
import trip.GeoData;
import trip.Trip;
import trip.TripPoint2;
import trip.TripWithData;

/**
 * In every method that branches on a Unit, ordinal 0 gives the metric form (kg, cm, km/h, m) and
 * ordinal 1 the imperial form (lbs, feet and inches, mph, ft). Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
public final class UnitFormatter implements Display {

    /**
     * Read only to resolve localized label strings through getString; the formatter holds no other
     * state, so one instance can serve any number of calls.
     */
    public final Context context;

    /**
     * The context is stored as given with no check, so a null context only fails in the first
     * method that looks up a label, not in the duration or coordinate methods that need none.
     */
    public UnitFormatter(Context context) {
        this.context = context;
    }

    /**
     * Both branches truncate through an int cast: 70.9 kg shows as 70 with the kg label, or as 156
     * with the lbs label, since 70.9 × 2.2046225 ≈ 156.31.
     */
    @Override
    public final String formatWeight(Unit unit, float weightKg) {
        v0_2.n(unit, "unit");
        int ordinal = unit.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            return a_2.s(new Object[]{Integer.valueOf((int) weightKg), context.getString(StringRes.kg)}, 2, "%d %s", "format(...)");
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return a_2.s(new Object[]{Integer.valueOf((int) (weightKg * 2.2046225f)), context.getString(StringRes.lbs)}, 2, "%d %s", "format(...)");
    }

    @Override
    public final String formatHeight(Unit unit, float heightCm) {
        v0_2.n(unit, "unit");
        int ordinal = unit.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            return a_2.s(new Object[]{Integer.valueOf((int) heightCm), context.getString(StringRes.cm)}, 2, "%d %s", "format(...)");
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Total inches are split into whole feet by floor, and the leftover inches are rounded up
        // by ceil, so the inch count can reach 12.
        float totalInches = heightCm / 2.54f;
        int feet = (int) ((float) Math.floor(totalInches / 12.0f));
        int inches = (int) ((float) Math.ceil(totalInches - feet * 12.0f));
        // Carries a rounded-up 12 inches into the next foot: 182 cm is 71.65 in, floor gives 5 ft,
        // the remainder 11.65 rounds up to 12, and this step turns it into 6 ft 0 in.
        if (inches == 12) { feet++; inches = 0; }
        return a_2.s(new Object[]{Integer.valueOf(feet), context.getString(StringRes.feet), Integer.valueOf(inches), context.getString(StringRes.inch)}, 4, "%d %s %d %s", "format(...)");
    }

    /**
     * Builds the latitude half of a coordinate pair in the requested notation. Longitude is read
     * only by MGRS and UTM, where the zone depends on it. The hemisphere letter carries the sign,
     * and degree numbers are printed unsigned; the UTM branch returns zone, band and easting.
     */
    @Override
    public final String formatLatitude(CoordinatesDisplayFormat format, double latitude, double longitude) {
        v0_2.n(format, "format");
        String north = "N";
        switch (format) {
            case DMS: {
                // The value in seconds is cast to int and then divided by 3600 in integer
                // arithmetic, which truncates toward zero; the double remainder keeps its
                // fraction. Example: -33.5 gives -120600 s, degrees -33 printed as 33, remainder
                // 1800 s, 30 minutes and 0 seconds, so S 33°30'0.00000".
                double seconds = latitude * 3600.0d;
                int degrees = (int) seconds / 3600;
                double abs = Math.abs(seconds % 3600.0d);
                int minutes = (int) abs / 60;
                return a_2.s(new Object[]{latitude < 0.0d ? "S" : north, Integer.valueOf(Math.abs(degrees)), Integer.valueOf(minutes), Double.valueOf(abs % 60.0d)}, 4, "%s %d°%d'%.5f\"", "format(...)");
            }
            case DMM: {
                // Degrees are split the same way as in DMS, but the whole remainder is shown as
                // decimal minutes: 51.5125 gives 185445 s, degrees 51, remainder 1845 s and 1845 /
                // 60 ≈ 30.75000 minutes.
                double seconds = latitude * 3600.0d;
                int degrees = (int) seconds / 3600;
                double minutes = Math.abs(seconds % 3600.0d) / 60.0d;
                return a_2.s(new Object[]{latitude < 0.0d ? "S" : north, Integer.valueOf(Math.abs(degrees)), Double.valueOf(minutes)}, 3, "%s %d°%.5f'", "format(...)");
            }
            case DD: {
                // Multiplying by 3600 and dividing back leaves the value unchanged apart from
                // floating-point rounding. The test !(degrees >= 0) also sends NaN to the S
                // branch.
                double degrees = latitude * 3600.0d / 3600.0d;
                return a_2.s(new Object[]{!(degrees >= 0.0d) ? "S" : north, Double.valueOf(Math.abs(degrees))}, 2, "%s %.5f°", "format(...)");
            }
            // Passes both coordinates as a LatLon to MgrsConverter.toMgrs and returns only the
            // latitudePart field of the result.
            case MGRS:
                return MgrsConverter.toMgrs(new LatLon(latitude, longitude)).latitudePart;
            case UTM: {
                // Gives the 6-degree zone number: 13.4° gives floor(2.233 + 31) = 33, whose
                // central meridian, computed below as zone × 6 − 183, is 15°.
                int zone = (int) Math.floor(longitude / 6 + 31);
                int band = latitude < -72.0 ? 'C'
                        : latitude < -64.0 ? 'D'
                        : latitude < -56.0 ? 'E'
                        : latitude < -48.0 ? 'F'
                        : latitude < -40.0 ? 'G'
                        : latitude < -32.0 ? 'H'
                        : latitude < -24.0 ? 'J'
                        : latitude < -16.0 ? 'K'
                        : latitude < -8.0 ? 'L'
                        : latitude < 0.0 ? 'M'
                        : latitude < 8.0 ? 'N'
                        : latitude < 16.0 ? 'P'
                        : latitude < 24.0 ? 'Q'
                        : latitude < 32.0 ? 'R'
                        : latitude < 40.0 ? 'S'
                        : latitude < 48.0 ? 'T'
                        : latitude < 56.0 ? 'U'
                        : latitude < 64.0 ? 'V'
                        : latitude < 72.0 ? 'W' : 'X';
                // Angles are converted to radians. lonDelta is the offset from the zone's central
                // meridian, so 13.4° in zone 33 gives −1.6° expressed in radians.
                double latRad = latitude * 3.141592653589793 / 180;
                double cosLat = Math.cos(latRad);
                double cosLatSq = Math.pow(cosLat, 2.0);
                double lonDelta = longitude * 3.141592653589793 / 180 - (zone * 6 - 183) * 3.141592653589793 / 180;
                double sinLonDelta = Math.sin(lonDelta);
                // Half the natural log of (1 + s)/(1 − s), with s = sin(lonDelta)·cos(lat), is the
                // inverse hyperbolic tangent of s; it stays finite only while the absolute value
                // of s is below 1.
                double logTerm = Math.log((sinLonDelta * cosLat + 1) / (1 - sinLonDelta * cosLat)) * 0.5;
                double eccentricitySq = Math.pow(0.0820944379, 2.0);
                // 0.9996 is the UTM central-meridian scale factor. The 500000 added on the next
                // line is the UTM false easting, which keeps eastings positive west of the central
                // meridian.
                double eastingBase = logTerm * 0.9996 * 6.39959362E06 / Math.pow(cosLatSq * eccentricitySq + 1, 0.5);
                double eastingCorrection = cosLatSq * (Math.pow(logTerm, 2.0) * (eccentricitySq / 2));
                // The easting is rounded to the centimetre by scaling by 100, rounding to a long
                // and multiplying by 0.01, then printed with four decimals, for example 383475.12
                // prints as 383475.1200.
                double easting = Math.round(((eastingCorrection / 3 + 1) * eastingBase + 500000) * 100) * 0.01;
                // The northing combines an arc term, atan(tan(lat)/cos(lonDelta)) minus the
                // latitude, corrected by the squared logTerm, with a series in latRad and
                // sin(2·lat) whose coefficients are fixed literals.
                double meridianArc = (Math.atan(Math.tan(latRad) / Math.cos(lonDelta)) - latRad) * 0.9996 * 6.399593625E06
                        / Math.sqrt(cosLatSq * 0.006739496742 + 1);
                double meridianCorrected = (cosLatSq * (Math.pow(logTerm, 2.0) * 0.003369748371) + 1) * meridianArc;
                double sinDoubleLat = Math.sin(latitude * 2.0 * 3.141592653589793 / 180);
                double seriesBase = sinDoubleLat / 2 + latRad;
                double seriesFirst = latRad - seriesBase * 0.005054622556;
                double seriesSecond = (cosLatSq * sinDoubleLat + seriesBase * 3) * 4.258201531e-05;
                double seriesThird = (cosLatSq * sinDoubleLat + seriesBase * 3) * 5 / 4;
                double northing = (seriesSecond / 4 + seriesFirst - (cosLatSq * (cosLatSq * sinDoubleLat) + seriesThird) * 1.674057895e-07 / 3)
                        * 6.3970337875500005E06 + meridianCorrected;
                // Southern bands (up to and including 'M') get the false northing offset
                Math.round((band <= 'M' ? northing + 10000000 : northing) * 100);
                // Zone and band are printed with no space between them, followed by the easting,
                // giving text of the form 33U 383475.1200.
                return a_2.s(new Object[]{Integer.valueOf(zone), Character.valueOf((char) band), Double.valueOf(easting)}, 3, "%d%s %.4f", "format(...)");
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Longitude counterpart of formatLatitude. DMS, DMM and DD apply the same arithmetic to
     * longitude with E or W, MGRS returns longitudePart, and UTM repeats the zone, band and
     * projection steps but returns the northing.
     */
    @Override
    public final String formatLongitude(CoordinatesDisplayFormat format, double latitude, double longitude) {
        v0_2.n(format, "format");
        String east = "E";
        switch (format) {
            case DMS: {
                // The hemisphere letter is taken from longitude, not from the truncated degrees:
                // -0.25 gives -900 s, integer division gives 0 degrees, and the remainder of 900 s
                // is 15 minutes, so the text reads W 0°15'0.00000".
                double seconds = longitude * 3600.0d;
                int degrees = (int) seconds / 3600;
                double abs = Math.abs(seconds % 3600.0d);
                int minutes = (int) abs / 60;
                return a_2.s(new Object[]{longitude < 0.0d ? "W" : east, Integer.valueOf(Math.abs(degrees)), Integer.valueOf(minutes), Double.valueOf(abs % 60.0d)}, 4, "%s %d°%d'%.5f\"", "format(...)");
            }
            case DMM: {
                double seconds = longitude * 3600.0d;
                int degrees = (int) seconds / 3600;
                double minutes = Math.abs(seconds % 3600.0d) / 60.0d;
                return a_2.s(new Object[]{longitude < 0.0d ? "W" : east, Integer.valueOf(Math.abs(degrees)), Double.valueOf(minutes)}, 3, "%s %d°%.5f'", "format(...)");
            }
            case DD: {
                // As in the latitude DD branch, NaN fails the >= test and is labelled W.
                double degrees = longitude * 3600.0d / 3600.0d;
                return a_2.s(new Object[]{!(degrees >= 0.0d) ? "W" : east, Double.valueOf(Math.abs(degrees))}, 2, "%s %.5f°", "format(...)");
            }
            case MGRS:
                return MgrsConverter.toMgrs(new LatLon(latitude, longitude)).longitudePart;
            case UTM: {
                // Zone and band are computed exactly as in formatLatitude, from longitude and
                // latitude respectively, so both halves of a UTM pair share the same prefix.
                int zone = (int) Math.floor(longitude / 6 + 31);
                int band = latitude < -72.0 ? 'C'
                        : latitude < -64.0 ? 'D'
                        : latitude < -56.0 ? 'E'
                        : latitude < -48.0 ? 'F'
                        : latitude < -40.0 ? 'G'
                        : latitude < -32.0 ? 'H'
                        : latitude < -24.0 ? 'J'
                        : latitude < -16.0 ? 'K'
                        : latitude < -8.0 ? 'L'
                        : latitude < 0.0 ? 'M'
                        : latitude < 8.0 ? 'N'
                        : latitude < 16.0 ? 'P'
                        : latitude < 24.0 ? 'Q'
                        : latitude < 32.0 ? 'R'
                        : latitude < 40.0 ? 'S'
                        : latitude < 48.0 ? 'T'
                        : latitude < 56.0 ? 'U'
                        : latitude < 64.0 ? 'V'
                        : latitude < 72.0 ? 'W' : 'X';
                double latRad = latitude * 3.141592653589793 / 180;
                double cosLat = Math.cos(latRad);
                double cosLatSq = Math.pow(cosLat, 2.0);
                // lonDelta, logTerm and the arc and series terms below follow formatLatitude step
                // for step, so a change to one projection constant must be made in both methods.
                double lonDelta = longitude * 3.141592653589793 / 180 - (zone * 6 - 183) * 3.141592653589793 / 180;
                double sinLonDelta = Math.sin(lonDelta);
                double logTerm = Math.log((sinLonDelta * cosLat + 1) / (1 - sinLonDelta * cosLat)) * 0.5;
                double eccentricitySq = Math.pow(0.0820944379, 2.0);
                double eastingBase = logTerm * 0.9996 * 6.39959362E06 / Math.pow(cosLatSq * eccentricitySq + 1, 0.5);
                double eastingCorrection = cosLatSq * (Math.pow(logTerm, 2.0) * (eccentricitySq / 2));
                Math.round(((eastingCorrection / 3 + 1) * eastingBase + 500000) * 100);
                double meridianArc = (Math.atan(Math.tan(latRad) / Math.cos(lonDelta)) - latRad) * 0.9996 * 6.399593625E06
                        / Math.sqrt(cosLatSq * 0.006739496742 + 1);
                double meridianCorrected = (cosLatSq * (Math.pow(logTerm, 2.0) * 0.003369748371) + 1) * meridianArc;
                double sinDoubleLat = Math.sin(latitude * 2.0 * 3.141592653589793 / 180);
                double seriesBase = sinDoubleLat / 2 + latRad;
                double seriesFirst = latRad - seriesBase * 0.005054622556;
                double seriesSecond = (cosLatSq * sinDoubleLat + seriesBase * 3) * 4.258201531e-05;
                double seriesThird = (cosLatSq * sinDoubleLat + seriesBase * 3) * 5 / 4;
                double northing = (seriesSecond / 4 + seriesFirst - (cosLatSq * (cosLatSq * sinDoubleLat) + seriesThird) * 1.674057895e-07 / 3)
                        * 6.3970337875500005E06 + meridianCorrected;
                // Southern bands (up to and including 'M') get the false northing offset
                double offsetNorthing = band <= 'M' ? northing + 10000000 : northing;
                // The northing is rounded to the centimetre like the easting. Bands C to M already
                // carry the 10,000,000 m false northing from the previous step, so a point just
                // south of the equator prints just under 10000000.
                double roundedNorthing = Math.round(offsetNorthing * 100) * 0.01;
                return a_2.s(new Object[]{Integer.valueOf(zone), Character.valueOf((char) band), Double.valueOf(roundedNorthing)}, 3, "%d%s %.4f", "format(...)");
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same layout as formatDuration, plus a tenths-of-a-second digit. Hours are not wrapped, so
     * 3,725,400 ms gives 01:02:05.4, and 65,432 ms gives 01:05.4 (1 min, 5 s, 432 ms shown as 4
     * tenths).
     */
    @Override
    public final String formatPreciseDuration(long durationMs) {
        String formatted;
        long oneHourMs = TimeUnit.HOURS.toMillis(1L);
        // Below one hour the hours field is left out entirely rather than printed as 00.
        if (durationMs < oneHourMs) {
            // Tenths come from the milliseconds within the current second divided by 100, so 999
            // ms gives 9 and never rounds up into the next second.
            formatted = a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L)), Long.valueOf((TimeUnit.MILLISECONDS.toMillis(durationMs) % TimeUnit.SECONDS.toMillis(1L)) / 100)}, 3, "%02d:%02d.%1d", "format(...)");
        } else {
            formatted = a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(durationMs)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L)), Long.valueOf((TimeUnit.MILLISECONDS.toMillis(durationMs) % TimeUnit.SECONDS.toMillis(1L)) / 100)}, 4, "%02d:%02d:%02d.%1d", "format(...)");
        }
        return formatted;
    }

    /**
     * The input is seconds per kilometre. Ordinal 0 shows it per km; ordinal 1 scales by 1.609344
     * to seconds per mile. Both go through formatDuration, so 300 s/km shows as 05:00, or as
     * 482,803 ms, which is 08:02 per mile.
     */
    @Override
    public final Pair<String, String> formatPace(Unit unit, float paceSecondsPerKm) {
        String value;
        String unitLabel;
        int ordinal = unit.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            value = formatDuration((long) paceSecondsPerKm * 1000);
            unitLabel = context.getString(StringRes.unit_pace_km);
            v0_2.m(unitLabel, "getString(...)");
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            value = formatDuration((long) ((paceSecondsPerKm * 1000) * 1.609344f));
            unitLabel = context.getString(StringRes.unit_pace_mi);
            v0_2.m(unitLabel, "getString(...)");
        }
        return new Pair<>(value, unitLabel);
    }

    /**
     * Joins the value and label from speedAndUnit with a single space. A non-null speedUnit
     * overrides the Unit choice inside that call.
     */
    @Override
    public final String formatSpeed(Unit unit, float valueMs, SpeedUnit speedUnit) {
        v0_2.n(unit, "unit");
        Pair<String, String> pair = speedAndUnit(unit, valueMs, speedUnit);
        return pair.getFirst() + " " + pair.getSecond();
    }

    /**
     * Divides the circle into 16 sectors of 22.5° centred on the compass points. Math.rint rounds
     * halves to even, so 11.25° (0.5) stays N while 33.75° (1.5) becomes NE, and 100° gives 4.44,
     * sector 4, E. Sector 16 (from 348.75°), negative sectors and sectors above 16 all fall to the
     * default N.
     */
    public final Pair<String, String> formatBearing(float bearing) {
        int sector = (int) Math.floor(Math.rint(bearing / 22.5));
        // The degree text truncates toward zero, so 359.9 shows as 359° while the sector rounds
        // the same bearing to N.
        String degrees = (int) bearing + "°";
        String direction;
        switch (sector) {
            case 1:
                direction = "NNE";
                break;
            case 2:
                direction = "NE";
                break;
            case 3:
                direction = "ENE";
                break;
            case 4:
                direction = "E";
                break;
            case 5:
                direction = "ESE";
                break;
            case 6:
                direction = "SE";
                break;
            case 7:
                direction = "SSE";
                break;
            case 8:
                direction = "S";
                break;
            case 9:
                direction = "SSW";
                break;
            case 10:
                direction = "SW";
                break;
            case 11:
                direction = "WSW";
                break;
            case 12:
                direction = "W";
                break;
            case 13:
                direction = "WNW";
                break;
            case 14:
                direction = "NW";
                break;
            case 15:
                direction = "NNW";
                break;
            default:
                direction = "N";
                break;
        }
        return new Pair<>(degrees, direction);
    }

    /**
     * Produces the same text as formatDuration: mm:ss under an hour, otherwise hh:mm:ss with
     * unbounded hours. Seconds truncate, so 59,999 ms gives 00:59.
     */
    public final String formatClock(long durationMs) {
        return durationMs < TimeUnit.HOURS.toMillis(1L) ? a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L))}, 2, "%02d:%02d", "format(...)") : a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(durationMs)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L))}, 3, "%02d:%02d:%02d", "format(...)");
    }

    /**
     * Joins value and label from distanceAndUnit with one space; a non-null distanceUnit takes
     * precedence over unit inside that call.
     */
    public final String formatDistance(Unit unit, float distanceMeters, DistanceUnit distanceUnit) {
        v0_2.n(unit, "unit");
        Pair<String, String> pair = distanceAndUnit(unit, distanceMeters, distanceUnit);
        return pair.getFirst() + " " + pair.getSecond();
    }

    /**
     * Returns a bare number with no label: truncated metres for ordinal 0, or feet through 3.28084
     * for ordinal 1, so 100.9 m gives 100 or 331.
     */
    public final String formatWholeDistance(Unit unit, float distanceMeters) {
        v0_2.n(unit, "unit");
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return a_2.s(new Object[]{Integer.valueOf((int) (3.28084f * distanceMeters))}, 1, "%d", "format(...)");
            }
            throw new NoWhenBranchMatchedException();
        }
        return a_2.s(new Object[]{Integer.valueOf((int) distanceMeters)}, 1, "%d", "format(...)");
    }

    public final String formatAltitude(Unit unit, float altitudeMeters) {
        v0_2.n(unit, "unit");
        Pair<String, String> pair = altitudeAndUnit(unit, altitudeMeters, false);
        return pair.getFirst() + " " + pair.getSecond();
    }

    /**
     * Same conversions as formatWholeDistance. Values are truncated by the int cast, not rounded,
     * so 2.9 m gives 2.
     */
    public final String formatRoundedDistance(Unit unit, float distanceMeters) {
        String formatted;
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                formatted = a_2.s(new Object[]{Integer.valueOf((int) (3.28084f * distanceMeters))}, 1, "%d", "format(...)");
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            formatted = a_2.s(new Object[]{Integer.valueOf((int) distanceMeters)}, 1, "%d", "format(...)");
        }
        return formatted;
    }

    /**
     * Returns the unit_m_amsl or unit_ft_amsl label, the same ones altitudeAndUnit picks when
     * withoutAmsl is false.
     */
    public final String getAltitudeUnitLabel(Unit unit) {
        String string;
        int ordinal = unit.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            string = context.getString(StringRes.unit_m_amsl);
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            string = context.getString(StringRes.unit_ft_amsl);
        }
        v0_2.k(string);
        return string;
    }

    /**
     * Shared by formatPace and all three item builders. Under one hour it prints mm:ss, otherwise
     * hh:mm:ss with the hour count unbounded: 3,725,400 ms gives 01:02:05 and 360,000,000 ms (100
     * h) gives 100:00:00. Milliseconds below a second are dropped.
     */
    public static String formatDuration(long durationMs) {
        String formatted;
        long oneHourMs = TimeUnit.HOURS.toMillis(1L);
        if (durationMs < oneHourMs) {
            formatted = a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L))}, 2, "%02d:%02d", "format(...)");
        } else {
            formatted = a_2.s(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(durationMs)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMs) % TimeUnit.MINUTES.toSeconds(1L))}, 3, "%02d:%02d:%02d", "format(...)");
        }
        return formatted;
    }

    /**
     * Aggregates a list of trips for one DataItemType. Ordinal 0 adds up timeElapsed, ordinal 1
     * collects totalDistance and ordinal 7 collects elevationGainSum; every other ordinal yields a
     * dash item. Elements are cast to Trip, so the raw list must contain only Trip instances or
     * the cast throws.
     */
    public final TripItem createSummaryItem(DataItemType dataType, ArrayList trips, Unit distanceUnit, Unit elevationUnit, Unit speedUnit) {
        v0_2.n(dataType, "dataType");
        int ordinal = dataType.ordinal();
        String value = "-";
        Context context = this.context;
        if (ordinal == 0) {
            String title = m0_2.z(dataType, context);
            long totalTime = 0;
            Iterator iterator = trips.iterator();
            while (iterator.hasNext()) {
                // Time is accumulated as a long, so an empty list gives 0 and shows 00:00 with a
                // null label.
                totalTime += ((Trip) iterator.next()).timeElapsed;
            }
            return new TripItem(title, formatDuration(totalTime), null);
        }
        if (ordinal == 1) {
            // Per-trip distances are gathered in list order and the list is passed to w_2.j1. Its
            // float result goes to distanceAndUnit with no split unit, so the km/m or mi/ft
            // thresholds of distanceUnit apply.
            ArrayList distances = new ArrayList(s_2.l0(trips, 10));
            Iterator iterator = trips.iterator();
            while (iterator.hasNext()) {
                distances.add(Float.valueOf(((Trip) iterator.next()).totalDistance));
            }
            Pair<String, String> distanceAndUnit = distanceAndUnit(distanceUnit, w_2.j1(distances), null);
            return new TripItem(m0_2.z(dataType, context), distanceAndUnit.getFirst(), distanceAndUnit.getSecond());
        }
        if (ordinal != 7) {
            // Any other ordinal, including pace and speed types, shows a dash without touching the
            // list.
            return new TripItem(m0_2.z(dataType, context), "-", null);
        }
        ArrayList elevationGains = new ArrayList(s_2.l0(trips, 10));
        Iterator iterator = trips.iterator();
        while (iterator.hasNext()) {
            elevationGains.add(Float.valueOf(((Trip) iterator.next()).elevationGainSum));
        }
        // Elevation follows the same path as distance but with elevationUnit, so a metric total of
        // 1200 m shows as 1.20 with the km label, not as an altitude.
        Pair<String, String> elevationAndUnit = distanceAndUnit(elevationUnit, w_2.j1(elevationGains), null);
        String title = m0_2.z(dataType, context);
        String first = elevationAndUnit.getFirst();
        // Null parts of the pair fall back to a dash for the value and an empty label; the ordinal
        // 0 and 1 branches pass their parts through unchanged.
        if (first != null) {
            value = first;
        }
        String second = elevationAndUnit.getSecond();
        return new TripItem(title, value, second != null ? second : "");
    }

    /**
     * Formats one statistic of a single trip, chosen by DataItemType ordinal. Values read from
     * trip.geoData show a dash, with an empty or null label, when geoData is null. Every ordinal
     * from 0 to 32 has its own branch, so only a larger ordinal reaches the throwing default.
     * Elevation totals use distanceAndUnit, while highest and lowest elevation use
     * altitudeAndUnit.
     */
    public final TripItem createDataItem(DataItemType dataType, TripWithData tripWithData, Unit distanceUnit, Unit speedUnit, Unit elevationUnit, DistanceUnit distanceForSplitsUnit, SpeedUnit speedForSplitsUnit) {
        v0_2.n(dataType, "dataType");
        // elevationGain is raised only in the ordinal 7 branch; on every other path it stays 0,
        // and ordinal 32 uses it as its zero speed.
        float elevationGain = 0.0f;
        String fallbackUnit = "";
        String fallbackValue = "-";
        Pair<String, String> pair = null;
        Context context = this.context;
        // tripWithData.trip is dereferenced before the switch, so a null tripWithData fails even
        // for the ordinals that only show a dash.
        Trip trip = tripWithData.trip;
        switch (dataType.ordinal()) {
            case 0:
                // Elapsed time here and rest time for ordinal 10 both go through formatDuration
                // with a null label.
                return new TripItem(m0_2.z(dataType, context), formatDuration(trip.timeElapsed), null);
            case 1: {
                // Trip distance honours the split unit, so NAUTICAL_MILES shows nautical miles
                // even when distanceUnit is imperial.
                Pair<String, String> distanceAndUnit = distanceAndUnit(distanceUnit, trip.totalDistance, distanceForSplitsUnit);
                return new TripItem(m0_2.z(dataType, context), distanceAndUnit.getFirst(), distanceAndUnit.getSecond());
            }
            case 7: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    // Climb is summed over each uphill entry that has an endPoint, as end altitude
                    // minus start altitude. Entries of +120 and +80 give 200; an entry that ends
                    // lower than it starts reduces the total.
                    for (AnalyzeTripPoints analyzeTripPoints : geoData.uphillStartPoints) {
                        TripPoint2 endPoint = analyzeTripPoints.endPoint;
                        if (endPoint != null) {
                            float startAltitude = analyzeTripPoints.startPoint.altitude;
                            elevationGain += endPoint.altitude - startAltitude;
                        }
                    }
                    // The split distance unit also governs elevation here, so with METRIC a 1500 m
                    // gain prints as 1.50 with the km label.
                    pair = distanceAndUnit(elevationUnit, elevationGain, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 2: {
                // trip.pace goes to formatPace with speedUnit as its Unit, so ordinal 1 shows the
                // pace per mile.
                Pair<String, String> formatPace = formatPace(speedUnit, trip.pace);
                return new TripItem(m0_2.z(dataType, context), formatPace.getFirst(), formatPace.getSecond());
            }
            case 3: {
                Pair<String, String> speedAndUnit = speedAndUnit(speedUnit, trip.maxSpeed, speedForSplitsUnit);
                // Maximum speed here and average speed for ordinal 13 use speedAndUnit with
                // speedForSplitsUnit, which replaces speedUnit whenever it is set.
                return new TripItem(m0_2.z(dataType, context), speedAndUnit.getFirst(), speedAndUnit.getSecond());
            }
            // Ordinals 18 and 6 show geoData.skiVertical in exactly the same way.
            case 18: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(elevationUnit, geoData.skiVertical, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 6: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(elevationUnit, geoData.skiVertical, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            // Ordinals 19 and 8 both show downhillTime, and 20 and 9 both show uphillTime, each
            // with a null label.
            case 19: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                return new TripItem(title, geoData != null ? formatDuration(geoData.downhillTime) : fallbackValue, null);
            }
            case 20: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                return new TripItem(title, geoData != null ? formatDuration(geoData.uphillTime) : fallbackValue, null);
            }
            case 8: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                return new TripItem(title, geoData != null ? formatDuration(geoData.downhillTime) : fallbackValue, null);
            }
            case 9: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                return new TripItem(title, geoData != null ? formatDuration(geoData.uphillTime) : fallbackValue, null);
            }
            // Ordinals 21 and 11 show downhillDistance, and 22 and 12 show uphillDistance, each
            // through distanceAndUnit with the split unit.
            case 21: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(distanceUnit, geoData.downhillDistance, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 11: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(distanceUnit, geoData.downhillDistance, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 22: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(distanceUnit, geoData.uphillDistance, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 12: {
                GeoData geoData = trip.geoData;
                if (geoData != null) {
                    pair = distanceAndUnit(distanceUnit, geoData.uphillDistance, distanceForSplitsUnit);
                }
                String title = m0_2.z(dataType, context);
                String first = pair != null ? pair.getFirst() : null;
                String second = pair != null ? pair.getSecond() : null;
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 13: {
                Pair<String, String> speedAndUnit = speedAndUnit(speedUnit, trip.averageSpeed, speedForSplitsUnit);
                return new TripItem(m0_2.z(dataType, context), speedAndUnit.getFirst(), speedAndUnit.getSecond());
            }
            case 14: {
                // Passing true selects the plain unit_m or unit_ft label for both highest and
                // lowest elevation.
                Pair<String, String> altitudeAndUnit = altitudeAndUnit(elevationUnit, trip.highestElevation, true);
                return new TripItem(m0_2.z(dataType, context), altitudeAndUnit.getFirst(), altitudeAndUnit.getSecond());
            }
            case 15: {
                Pair<String, String> altitudeAndUnit = altitudeAndUnit(elevationUnit, trip.lowestElevation, true);
                return new TripItem(m0_2.z(dataType, context), altitudeAndUnit.getFirst(), altitudeAndUnit.getSecond());
            }
            // Ordinals 29 to 31, and 24 to 28 below, have no per-trip value and always show a dash
            // with a null label.
            case 29:
            case 30:
            case 31:
                return new TripItem(m0_2.z(dataType, context), "-", null);
            case 32: {
                // w_2.R0 is applied to tripWithData.tripPoints. When it returns null, the speed
                // falls back to elevationGain, which is still 0 on this path, so the item shows a
                // zero speed in whichever unit applies.
                TripPoint2 currentPoint = (TripPoint2) w_2.R0(tripWithData.tripPoints);
                Pair<String, String> speedAndUnit = speedAndUnit(speedUnit, currentPoint != null ? currentPoint.speed : elevationGain, speedForSplitsUnit);
                return new TripItem(m0_2.z(dataType, context), speedAndUnit.getFirst(), speedAndUnit.getSecond());
            }
            case 4: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                String value = fallbackValue;
                if (geoData != null) {
                    // Rides (ordinals 4 and 16) and lifts (5 and 17) print as plain integers with
                    // a null label.
                    value = String.valueOf(geoData.rides);
                }
                return new TripItem(title, value, null);
            }
            case 5: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                String value = fallbackValue;
                if (geoData != null) {
                    value = String.valueOf(geoData.lifts);
                }
                return new TripItem(title, value, null);
            }
            case 10:
                return new TripItem(m0_2.z(dataType, context), formatDuration(trip.restTimeElapsed), null);
            case 16: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                String value = fallbackValue;
                if (geoData != null) {
                    value = String.valueOf(geoData.rides);
                }
                return new TripItem(title, value, null);
            }
            case 17: {
                String title = m0_2.z(dataType, context);
                GeoData geoData = trip.geoData;
                String value = fallbackValue;
                if (geoData != null) {
                    value = String.valueOf(geoData.lifts);
                }
                return new TripItem(title, value, null);
            }
            case 23:
                // Calories are truncated by the int cast, so 245.9 shows as 245.
                return new TripItem(m0_2.z(dataType, context), String.valueOf((int) trip.caloriesBurned), null);
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return new TripItem(m0_2.z(dataType, context), "-", null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Formats one statistic for a segment, mostly as end point minus start point or as an
     * aggregate over segment.getTripPoints(). Ordinal 1 uses the distance field, while 11, 12, 21
     * and 22 use totalDistance. An empty point list gives zero for pace, maximum speed and average
     * speed, but throws NoSuchElementException for highest and lowest altitude. Unlisted ordinals
     * show a dash.
     */
    public final TripItem createSegmentItem(DataItemType dataType, Unit distanceUnit, Unit speedUnit, Unit altitudeUnit, GeoDataAnalyzeTripPointDict segment) {
        v0_2.n(dataType, "dataType");
        float value = 0.0f;
        String fallbackUnit = "";
        String fallbackValue = "-";
        Context context = this.context;
        // Both endpoints are fetched before the switch, so a null segment fails for every ordinal,
        // including the dash default.
        TripPoint2 startPoint = segment.getStartPoint();
        TripPoint2 endPoint = segment.getEndPoint();
        switch (dataType.ordinal()) {
            case 0:
            case 8:
            case 9:
            case 19:
            case 20: {
                String title = m0_2.z(dataType, context);
                // Elapsed time is the difference of the two Date values in milliseconds; points 10
                // min 30 s apart show 10:30.
                return new TripItem(title, formatDuration(endPoint.date.getTime() - startPoint.date.getTime()), null);
            }
            case 1: {
                Pair<String, String> pair = distanceAndUnit(distanceUnit, endPoint.distance - startPoint.distance, null);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            case 6:
            case 7: {
                float startAltitude = startPoint.altitude;
                // A descent gives a negative difference, which stays below the 1000 threshold and
                // prints as whole units, for example -35 with the m label.
                Pair<String, String> pair = distanceAndUnit(altitudeUnit, endPoint.altitude - startAltitude, null);
                String title = m0_2.z(dataType, context);
                String first = pair.getFirst();
                String second = pair.getSecond();
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 2: {
                List<TripPoint2> points = segment.getTripPoints();
                if (!points.isEmpty()) {
                    // Seconds per kilometre between the first and last point
                    double pace = Math.abs(((TripPoint2) w_2.Q0(points)).totalTime - ((TripPoint2) w_2.H0(points)).totalTime) / 1000.0 / 60.0
                            / (Math.abs(((TripPoint2) w_2.Q0(points)).distance - ((TripPoint2) w_2.H0(points)).distance) / 1000.0) * 60.0;
                    // A time difference of 600,000 ms and a distance difference of 2000 m give 10
                    // min / 2 km × 60 = 300 s/km. Zero distance gives Infinity, and zero over zero
                    // gives NaN; both leave value at 0, which formatPace shows as 00:00.
                    if (!Double.isNaN(pace) && !Double.isInfinite(pace)) {
                        value = (float) pace;
                    }
                }
                Pair<String, String> pair = formatPace(speedUnit, value);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            case 3: {
                Iterator<TripPoint2> iterator = segment.getTripPoints().iterator();
                Float maxSpeed;
                // An empty point list leaves maxSpeed null, so the speed falls back to value,
                // which is still 0.
                if (!iterator.hasNext()) {
                    maxSpeed = null;
                } else {
                    float max = iterator.next().speed;
                    while (iterator.hasNext()) {
                        max = Math.max(max, iterator.next().speed);
                    }
                    maxSpeed = max;
                }
                Pair<String, String> pair = speedAndUnit(speedUnit, maxSpeed != null ? maxSpeed.floatValue() : value, null);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            // Computes the same altitude difference as ordinals 6 and 7, but passes the pair parts
            // through without the dash and empty-label fallbacks.
            case 18: {
                float startAltitude = startPoint.altitude;
                Pair<String, String> pair = distanceAndUnit(altitudeUnit, endPoint.altitude - startAltitude, null);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            case 11:
            case 12:
            case 21:
            case 22: {
                // These types measure totalDistance, while ordinal 1 uses the distance field.
                float startDistance = startPoint.totalDistance;
                Pair<String, String> pair = distanceAndUnit(distanceUnit, endPoint.totalDistance - startDistance, null);
                String title = m0_2.z(dataType, context);
                String first = pair.getFirst();
                String second = pair.getSecond();
                return new TripItem(title, first != null ? first : fallbackValue, second != null ? second : fallbackUnit);
            }
            case 13: {
                List<TripPoint2> points = segment.getTripPoints();
                if (!points.isEmpty()) {
                    float sum = 0.0f;
                    for (TripPoint2 point : points) {
                        sum += point.speed;
                    }
                    // The sum is checked before dividing. Speeds of 4, 5 and 6 m/s average 5 m/s,
                    // which shows as 18 with the km/h label for ordinal 0.
                    if (!Float.isNaN(sum) && !Float.isInfinite(sum)) {
                        float average = sum / points.size();
                        if (!Float.isNaN(average) && !Float.isInfinite(average)) {
                            value = average;
                        }
                    }
                }
                Pair<String, String> pair = speedAndUnit(speedUnit, value, null);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            case 14: {
                Iterator<TripPoint2> iterator = segment.getTripPoints().iterator();
                // Unlike the speed branches, an empty point list throws here instead of showing a
                // default value.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float highest = iterator.next().altitude;
                while (iterator.hasNext()) {
                    highest = Math.max(highest, iterator.next().altitude);
                }
                Pair<String, String> pair = altitudeAndUnit(altitudeUnit, highest, true);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            case 15: {
                Iterator<TripPoint2> iterator = segment.getTripPoints().iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float lowest = iterator.next().altitude;
                while (iterator.hasNext()) {
                    lowest = Math.min(lowest, iterator.next().altitude);
                }
                Pair<String, String> pair = altitudeAndUnit(altitudeUnit, lowest, true);
                return new TripItem(m0_2.z(dataType, context), pair.getFirst(), pair.getSecond());
            }
            // Start and end clock times go through formatTime and so follow the default locale and
            // time zone.
            case 29: {
                String title = m0_2.z(dataType, context);
                return new TripItem(title, formatTime(startPoint.date.getTime()), null);
            }
            case 30: {
                String title = m0_2.z(dataType, context);
                return new TripItem(title, formatTime(endPoint.date.getTime()), null);
            }
            default:
                return new TripItem(m0_2.z(dataType, context), "-", null);
        }
    }

    /**
     * The input is metres per second. A non-null speedForSplitsUnit picks the output unit and
     * ignores unit; otherwise ordinal 0 gives km/h and ordinal 1 gives mph. Knots, m/s and ft/s
     * keep one decimal, while mph and km/h are truncated integers: 10 m/s gives 19.4 kn, 10.0 m/s,
     * 32.8 ft/s, 22 mph or 36 km/h.
     */
    public final Pair<String, String> speedAndUnit(Unit unit, float speedMs, SpeedUnit speedForSplitsUnit) {
        String value;
        String unitLabel;
        v0_2.n(unit, "unit");
        Context context = this.context;
        if (speedForSplitsUnit != null) {
            switch (speedForSplitsUnit) {
                case KNOT:
                    value = a_2.s(new Object[]{Float.valueOf(speedMs * 1.943844f)}, 1, "%.1f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_knot);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                case M_S:
                    value = a_2.s(new Object[]{Float.valueOf(speedMs)}, 1, "%.1f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_ms);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                case FT_S:
                    value = a_2.s(new Object[]{Float.valueOf(speedMs * 3.28084f)}, 1, "%.1f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_fts);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                case MPH:
                    value = a_2.s(new Object[]{Integer.valueOf((int) (speedMs * 2.236936f))}, 1, "%d", "format(...)");
                    unitLabel = context.getString(StringRes.unit_mph);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                case KM_H:
                    // Truncation rather than rounding means 4.99 m/s, which is 17.964 km/h, shows
                    // as 17.
                    value = a_2.s(new Object[]{Integer.valueOf((int) (speedMs * 3.6f))}, 1, "%d", "format(...)");
                    unitLabel = context.getString(StringRes.unit_kmh);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            int ordinal = unit.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                value = a_2.s(new Object[]{Integer.valueOf((int) (speedMs * 2.236936f))}, 1, "%d", "format(...)");
                unitLabel = context.getString(StringRes.unit_mph);
                v0_2.m(unitLabel, "getString(...)");
            } else {
                value = a_2.s(new Object[]{Integer.valueOf((int) (speedMs * 3.6f))}, 1, "%d", "format(...)");
                unitLabel = context.getString(StringRes.unit_kmh);
                v0_2.m(unitLabel, "getString(...)");
            }
        }
        return new Pair<>(value, unitLabel);
    }

    /**
     * Style 2 is DateFormat.MEDIUM. A new formatter is obtained on each call, using the default
     * locale and time zone.
     */
    public final String formatTime(long timeMs) {
        String formatted = DateFormat.getTimeInstance(2).format(new Date(timeMs));
        v0_2.m(formatted, "format(...)");
        return formatted;
    }

    /**
     * Formats the same instant twice, date then time, both in MEDIUM style, and hands both to
     * t1_2.f with ", " between them.
     */
    public final String formatDateTime(long timeMs) {
        DateFormat dateInstance = DateFormat.getDateInstance(2);
        DateFormat timeInstance = DateFormat.getTimeInstance(2);
        return t1_2.f(dateInstance.format(new Date(timeMs)), ", ", timeInstance.format(new Date(timeMs)));
    }

    /**
     * The input is metres. A non-null split unit overrides unit. NAUTICAL_MILES always shows two
     * decimals, METRIC moves from truncated metres to kilometres with two decimals at 1000 m, and
     * IMPERIAL moves from truncated feet to miles at 5280 ft. Without a split unit, ordinal 0
     * follows the METRIC rule and ordinal 1 the IMPERIAL rule.
     */
    public final Pair<String, String> distanceAndUnit(Unit unit, float distanceMeters, DistanceUnit distanceForSplitsUnit) {
        String value;
        String unitLabel;
        v0_2.n(unit, "unit");
        Context context = this.context;
        if (distanceForSplitsUnit != null) {
            switch (distanceForSplitsUnit) {
                case NAUTICAL_MILES:
                    value = a_2.s(new Object[]{Float.valueOf(distanceMeters * 5.399568E-4f)}, 1, "%.2f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_nm);
                    v0_2.m(unitLabel, "getString(...)");
                    break;
                case METRIC:
                    // The threshold is inclusive: exactly 1000 m shows 1.00 km, 1500 m shows 1.50
                    // km, and 999.9 m shows 999 m.
                    if (distanceMeters >= 1000.0f) {
                        value = a_2.s(new Object[]{Float.valueOf(distanceMeters / 1000.0f)}, 1, "%.2f", "format(...)");
                        unitLabel = context.getString(StringRes.unit_km);
                        v0_2.m(unitLabel, "getString(...)");
                    } else {
                        value = a_2.s(new Object[]{Integer.valueOf((int) distanceMeters)}, 1, "%d", "format(...)");
                        unitLabel = context.getString(StringRes.unit_m);
                        v0_2.m(unitLabel, "getString(...)");
                    }
                    break;
                case IMPERIAL: {
                    float feet = distanceMeters * 3.28084f;
                    // The mile switch is tested in feet: 1609 m is 5278.87 ft and still prints as
                    // 5278 ft, while 500 m prints as 1640 ft.
                    if (feet >= 5280.0f) {
                        value = a_2.s(new Object[]{Float.valueOf(feet / 5280.0f)}, 1, "%.2f", "format(...)");
                        unitLabel = context.getString(StringRes.unit_mi);
                        v0_2.m(unitLabel, "getString(...)");
                    } else {
                        value = a_2.s(new Object[]{Integer.valueOf((int) feet)}, 1, "%d", "format(...)");
                        unitLabel = context.getString(StringRes.unit_ft);
                        v0_2.m(unitLabel, "getString(...)");
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            int ordinal = unit.ordinal();
            if (ordinal == 0) {
                if (distanceMeters >= 1000.0f) {
                    value = a_2.s(new Object[]{Float.valueOf(distanceMeters / 1000.0f)}, 1, "%.2f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_km);
                    v0_2.m(unitLabel, "getString(...)");
                } else {
                    value = a_2.s(new Object[]{Integer.valueOf((int) distanceMeters)}, 1, "%d", "format(...)");
                    unitLabel = context.getString(StringRes.unit_m);
                    v0_2.m(unitLabel, "getString(...)");
                }
            } else if (ordinal == 1) {
                float feet = distanceMeters * 3.28084f;
                if (feet >= 5280.0f) {
                    value = a_2.s(new Object[]{Float.valueOf(feet / 5280.0f)}, 1, "%.2f", "format(...)");
                    unitLabel = context.getString(StringRes.unit_mi);
                    v0_2.m(unitLabel, "getString(...)");
                } else {
                    value = a_2.s(new Object[]{Integer.valueOf((int) feet)}, 1, "%d", "format(...)");
                    unitLabel = context.getString(StringRes.unit_ft);
                    v0_2.m(unitLabel, "getString(...)");
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return new Pair<>(value, unitLabel);
    }

    /**
     * Drops seconds and prints hours and minutes with localized labels. 5,400,000 ms gives 5400 s,
     * 90 min % 60 = 30 and 1 hour, so 1 plus the hour label, then 30 plus the minute label.
     * Minutes wrap at 60 but hours do not.
     */
    public final String formatHoursMinutes(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long sixty = 60;
        long minutes = (totalSeconds / sixty) % sixty;
        long hours = totalSeconds / 3600;
        String hoursText = a_2.s(new Object[]{Long.valueOf(hours), this.context.getString(StringRes.unit_hour)}, 2, "%d %s", "format(...)");
        String minutesText = a_2.s(new Object[]{Long.valueOf(minutes), this.context.getString(StringRes.unit_min)}, 2, "%d %s", "format(...)");
        // Under an hour only the minutes part is returned, so 30,000 ms shows 0 with the minute
        // label.
        return hours > 0 ? a_2.s(new Object[]{hoursText, minutesText}, 2, "%s %s", "format(...)") : minutesText;
    }

    /**
     * Returns truncated metres, or feet through 3.28084, so 1234.7 m shows 1234 or 4050.
     * withoutAmsl true picks the plain unit_m or unit_ft label, and false picks unit_m_amsl or
     * unit_ft_amsl.
     */
    public final Pair<String, String> altitudeAndUnit(Unit unit, float altitudeMeters, boolean withoutAmsl) {
        String value;
        String unitLabel;
        int ordinal = unit.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            value = a_2.s(new Object[]{Integer.valueOf((int) altitudeMeters)}, 1, "%d", "format(...)");
            unitLabel = context.getString(withoutAmsl ? StringRes.unit_m : StringRes.unit_m_amsl);
            v0_2.m(unitLabel, "getString(...)");
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            value = a_2.s(new Object[]{Integer.valueOf((int) (altitudeMeters * 3.28084f))}, 1, "%d", "format(...)");
            unitLabel = context.getString(withoutAmsl ? StringRes.unit_ft : StringRes.unit_ft_amsl);
            v0_2.m(unitLabel, "getString(...)");
        }
        return new Pair<>(value, unitLabel);
    }
}
