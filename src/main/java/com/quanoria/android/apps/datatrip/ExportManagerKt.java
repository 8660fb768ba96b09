/*
 * Holds XML writing helpers and turns imported routes, GPX tracks or plain point lists into a
 * TripWithData. The three converters build TripPoint2 lists point by point. Each point takes its
 * distance from the previous one through Location.distanceBetween, plus a running total, a speed
 * and a time since the first point. The route and GPX converters then attach waypoints to the
 * nearest point in time. fillTripStats fills the trip totals whenever
 * NetworkUtils.calculateGeoData returns data. The XML helpers route every serializer exception,
 * checked or not, out through rethrow.
 */
package com.quanoria.android.apps.datatrip;

import android.location.Location;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.google.android.gms.internal.wearable.v0_2;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;

import org.xmlpull.v1.XmlSerializer;

import geo.GeoUtils;
import trip.GeoData;
import trip.Trip;
import trip.TripFactory;
import trip.TripPoint2;
import trip.TripWithData;
import trip.Waypoint;
import util.NetworkUtils;

public abstract class ExportManagerKt {
    /**
     * Adds an attribute with no namespace to the tag that startTag last opened. XmlSerializer
     * requires it to come before any text or child of that tag. Serializer exceptions, including
     * the checked IOException, leave unchanged through rethrow.
     */
    public static final void writeAttribute(XmlSerializer xmlSerializer, String name, String value) {
        try {
            v0_2.n(xmlSerializer, "<this>");
            v0_2.n(value, "value");
            xmlSerializer.attribute("", name, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the trip's elapsed time, distance, elevation range and average speed from its point
     * list, then stores geoData. Time and distance are differences between the two points picked
     * by w_2.Q0 and w_2.H0: totalDistance values of 2120 and 120 give 2000. With no points, time
     * and distance keep their old values, while both elevations and averageSpeed become 0.
     */
    public static final void fillTripStats(TripWithData tripWithData, GeoData geoData) {
        boolean isEmpty = tripWithData.tripPoints.isEmpty();
        Trip trip = tripWithData.trip;
        if (!isEmpty) {
            trip.timeElapsed = ((TripPoint2) kotlin.collections.w_2.Q0(tripWithData.tripPoints)).date.getTime()
                    - ((TripPoint2) kotlin.collections.w_2.H0(tripWithData.tripPoints)).date.getTime();
            trip.totalDistance = ((TripPoint2) kotlin.collections.w_2.Q0(tripWithData.tripPoints)).totalDistance
                    - ((TripPoint2) kotlin.collections.w_2.H0(tripWithData.tripPoints)).totalDistance;
        }
        // Finds the highest point: a later point replaces the current best only when it is
        // strictly higher, so the first of equal maxima is kept. An empty list leaves null, which
        // gives 0 below. Float.compare ranks NaN above every number, so a NaN altitude would win.
        Iterator it = ((Iterable) tripWithData.tripPoints).iterator();
        Object highest = null;
        if (it.hasNext()) {
            highest = it.next();
            if (it.hasNext()) {
                float altitude = ((TripPoint2) highest).altitude;
                do {
                    Object next = it.next();
                    float altitude2 = ((TripPoint2) next).altitude;
                    if (Float.compare(altitude, altitude2) < 0) {
                        highest = next;
                        altitude = altitude2;
                    }
                } while (it.hasNext());
            }
        }
        TripPoint2 highestPoint = (TripPoint2) highest;
        trip.highestElevation = highestPoint != null ? highestPoint.altitude : 0.0F;
        // Mirrors the highest-point search with the comparison reversed, keeping the first of
        // equal minima and giving 0 for an empty list.
        Iterator it2 = ((Iterable) tripWithData.tripPoints).iterator();
        Object lowest = null;
        if (it2.hasNext()) {
            lowest = it2.next();
            if (it2.hasNext()) {
                float altitude3 = ((TripPoint2) lowest).altitude;
                do {
                    Object next = it2.next();
                    float altitude4 = ((TripPoint2) next).altitude;
                    if (Float.compare(altitude3, altitude4) > 0) {
                        lowest = next;
                        altitude3 = altitude4;
                    }
                } while (it2.hasNext());
            }
        }
        TripPoint2 lowestPoint = (TripPoint2) lowest;
        trip.lowestElevation = lowestPoint != null ? lowestPoint.altitude : 0.0F;
        if (tripWithData.tripPoints.isEmpty()) {
            trip.averageSpeed = 0.0F;
        } else {
            Iterable iterable = (Iterable) tripWithData.tripPoints;
            // Each point's speed is boxed into a list, and w_2.x0 of that list becomes
            // averageSpeed.
            ArrayList speeds = new ArrayList(kotlin.collections.s_2.l0(iterable, 10));
            for (Object point : iterable) {
                speeds.add(Float.valueOf(((TripPoint2) point).speed));
            }
            trip.averageSpeed = (float) kotlin.collections.w_2.x0(speeds);
        }
        // Seconds per kilometre, as the recorder works it out; a zero distance makes the pace NaN
        // or infinite, so the trip's previous pace stays.
        double seconds = trip.timeElapsed / 1000.0;
        // For example, 600000 ms over 2000 m gives 600 / 60 / 2 * 60 = 300 s per km.
        double pace = seconds / 60.0 / (trip.totalDistance / 1000.0) * 60.0;
        if (!Double.isNaN(pace) && !Double.isInfinite(pace)) {
            trip.pace = (float) pace;
        }
        // geoData is stored whatever the point count.
        trip.geoData = geoData;
    }

    /**
     * Points the serializer at a new StringWriter, writes a UTF-8 document declared standalone
     * around whatever block writes, and returns the text. block receives the serializer with the
     * document already started. Any exception, checked or not, leaves through rethrow.
     */
    public static String serializeToString(XmlSerializer serializer, kotlin.jvm.functions.Function1 block) {
        try {
            StringWriter writer = new StringWriter();
            writer.getBuffer().setLength(0);
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", Boolean.TRUE);
            block.invoke(serializer);
            // endDocument closes any tags that block left open and flushes the serializer, so the
            // writer's text is complete only after this call.
            serializer.endDocument();
            String result = writer.toString();
            v0_2.m(result, "toString(...)");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes an element named name whose body is built, through writeElement, by an
     * ElementTextWriter holding content.
     */
    public static final void writeTextElement(XmlSerializer xmlSerializer, String name, String content) {
        v0_2.n(xmlSerializer, "<this>");
        v0_2.n(content, "content");
        writeElement(xmlSerializer, name, new ElementTextWriter(content));
    }

    /**
     * Opens the tag with no namespace, lets init write attributes, text and children inside it,
     * then closes it. Calls therefore nest: an init that calls writeElement again produces a child
     * element. init must close its own tags, or endTag fails on the mismatched name.
     */
    public static final void writeElement(XmlSerializer xmlSerializer, String name, kotlin.jvm.functions.Function1 init) {
        try {
            v0_2.n(xmlSerializer, "<this>");
            v0_2.n(init, "init");
            xmlSerializer.startTag("", name);
            init.invoke(xmlSerializer);
            xmlSerializer.endTag("", name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes one Waypoint per imported waypoint, in input order. Each takes its list position as
     * its index, and as tripPointId the pointId of the trip point nearest in time, or 0 when
     * tripPoints is empty. Fields that cannot be read fall back: the UUID to a random one, the
     * date to now, the elevation to 0.
     */
    public static final ArrayList buildTripPoints(String tripId, List originalWayPoints, List tripPoints) {
        v0_2.n(tripPoints, "tripPoints");
        ArrayList waypoints = new ArrayList();
        int index = 0;
        for (Object obj : originalWayPoints) {
            int nextIndex = index + 1;
            Object closest = null;
            // index turns negative only after int overflow, and that branch ends in a throw.
            if (index < 0) {
                com.facebook.appevents.i_2.f0();
                throw null;
            }
            eh.j_2 wayPoint = (eh.j_2) obj;
            Iterator it = ((Iterable) tripPoints).iterator();
            long closestId = 0L;
            // Picks the trip point nearest in time to the waypoint; the first one wins on ties.
            if (it.hasNext()) {
                closest = it.next();
                if (it.hasNext()) {
                    long time = ((TripPoint2) closest).date.getTime();
                    // A waypoint time that cannot be read counts as 0 ms, so the nearest point
                    // becomes the one closest to the epoch.
                    long wayPointTime = 0L;
                    try {
                        wayPointTime = wayPoint.d.getMillis();
                    } catch (Exception e) {}
                    long minKey = Math.abs(time - wayPointTime);
                    do {
                        Object next = it.next();
                        long time2 = ((TripPoint2) next).date.getTime();
                        long wayPointTime2 = 0L;
                        try {
                            wayPointTime2 = wayPoint.d.getMillis();
                        } catch (Exception e) {}
                        long key = Math.abs(time2 - wayPointTime2);
                        // Strict greater-than keeps the earlier point on ties. For a waypoint at
                        // 10000 ms, points at 8000 and 12000 are both 2000 away, so the 8000 one
                        // stays.
                        if (minKey > key) {
                            closest = next;
                            minKey = key;
                        }
                    } while (it.hasNext());
                }
            }
            TripPoint2 closestPoint = (TripPoint2) closest;
            if (closestPoint != null) {
                closestId = closestPoint.pointId;
            }
            int closestIntId = (int) closestId;
            v0_2.n(wayPoint, "<this>");
            long waypointIndex = index;
            UUID uuid;
            try {
                // Each waypoint reuses the trip's id as its UUID. If tripId does not parse, each
                // waypoint gets its own random one.
                uuid = UUID.fromString(tripId);
            } catch (Exception e) {
                uuid = UUID.randomUUID();
            }
            v0_2.k(uuid);
            String description = "";
            try {
                description = wayPoint.e;
            } catch (Exception e) {}
            v0_2.k(description);
            long tripPointId = closestIntId;
            Date date;
            try {
                date = wayPoint.d.toDate();
            } catch (Exception e) {
                // An unreadable date falls back to the current time.
                date = new Date();
            }
            v0_2.k(date);
            Number latitudeValue = wayPoint.a;
            v0_2.m(latitudeValue, "getLatitude(...)");
            double latitude = latitudeValue.doubleValue();
            Number longitudeValue = wayPoint.b;
            v0_2.m(longitudeValue, "getLongitude(...)");
            double longitude = longitudeValue.doubleValue();
            float elevation = 0.0F;
            try {
                elevation = (float) wayPoint.c.doubleValue();
            } catch (Exception e) {}
            waypoints.add(new Waypoint(waypointIndex, uuid, description, tripPointId, date, latitude, longitude, elevation));
            index = nextIndex;
        }
        return waypoints;
    }

    /**
     * Builds a new trip from a route. The name comes from the route, or is empty if it cannot be
     * read, and each route point becomes a TripPoint2 in order. The imported waypoints are then
     * matched to those points. Statistics, date and modifyTime are set only when the route has
     * points; an empty route keeps whatever TripFactory.createTrip set.
     */
    public static final TripWithData routeToTrip(eh.d_2 route, GeoUtils geoUtils, List originalWayPoints, ActivityType activityType, long tripStartDate) {
        v0_2.n(geoUtils, "geoUtils");
        int index = 0;
        TripWithData tripWithData = TripFactory.createTrip(false, activityType, tripStartDate);
        String name;
        try {
            name = route.b;
            v0_2.k(name);
        } catch (Exception e) {
            name = "";
        }
        Trip trip = tripWithData.trip;
        trip.name = name;
        List routePoints = route.a;
        v0_2.m(routePoints, "getRoutePoints(...)");
        UUID id = trip.id;
        String tripId = id.toString();
        v0_2.m(tripId, "toString(...)");
        ArrayList tripPoints = new ArrayList();
        int ignored = bj.a_2.d;
        // Fallback timestamps are five seconds apart and start in the past.
        long step = bj.a_2.f(ca.a_2.i0(5, DurationUnit.SECONDS));
        // Fallback times run from startTime in step increments. With 10 points and a 5000 ms step,
        // startTime is 100000 ms ago and the last fallback slot is 55000 ms ago.
        long startTime = System.currentTimeMillis() - routePoints.size() * 2 * step;
        long elapsed = 0L;
        long firstTime = 0L;
        for (Object obj : routePoints) {
            int nextIndex = index + 1;
            TripPoint2 previous = null;
            if (index < 0) {
                com.facebook.appevents.i_2.f0();
                throw null;
            }
            eh.f_2 routePoint = (eh.f_2) obj;
            // previous is the point built on the last pass. The first point has none, so it gets
            // distance and speed 0.
            if (index != 0) {
                previous = (TripPoint2) tripPoints.get(index - 1);
            }
            long pointIndex = index;
            long fallbackTime = step * pointIndex + startTime;
            v0_2.n(routePoint, "<this>");
            float distance;
            float speed;
            if (previous != null) {
                float[] results = new float[1];
                Number latitudeValue = routePoint.a;
                v0_2.m(latitudeValue, "getLatitude(...)");
                double latitude = latitudeValue.doubleValue();
                Number longitudeValue = routePoint.b;
                v0_2.m(longitudeValue, "getLongitude(...)");
                // distanceBetween writes the distance in metres between the two positions into
                // results[0].
                Location.distanceBetween(latitude, longitudeValue.doubleValue(), previous.latitude, previous.longitude, results);
                distance = kotlin.collections.r_2.z0(results);
                long millis;
                try {
                    millis = routePoint.d.getMillis();
                } catch (Exception e) {
                    millis = fallbackTime;
                }
                // Long division cuts the gap to whole seconds before the float divide: 10 m over
                // 2500 ms is 10 / 2 = 5 m/s. A gap under one second divides by zero, giving
                // infinity or NaN, which the check below turns into 0.
                speed = distance / ((millis - previous.date.getTime()) / 1000);
                if (Float.isInfinite(speed) || Float.isNaN(speed)) {
                    speed = 0.0F;
                }
            } else {
                speed = 0.0F;
                distance = 0.0F;
            }
            UUID uuid;
            try {
                // Every point carries the trip's id as its UUID, not an id of its own.
                uuid = UUID.fromString(tripId);
            } catch (Exception e) {
                uuid = UUID.randomUUID();
            }
            Date date;
            try {
                date = routePoint.d.toDate();
            } catch (Exception e) {
                // An unreadable time takes the same fallback slot that the speed step used, so the
                // stored date and the speed agree.
                date = new Date(fallbackTime);
            }
            Double latitudeValue = routePoint.a;
            Double longitudeValue = routePoint.b;
            float elevation = 0.0F;
            try {
                elevation = (float) routePoint.c.doubleValue();
            } catch (Exception e) {}
            EmptyList emptyList = EmptyList.INSTANCE;
            // The running total is the previous point's total plus this hop.
            float totalDistance = (previous != null ? previous.totalDistance : 0.0F) + distance;
            v0_2.k(uuid);
            v0_2.k(date);
            v0_2.k(latitudeValue);
            double latitude = latitudeValue;
            v0_2.k(longitudeValue);
            double longitude = longitudeValue;
            // The first point's time becomes the reference for all later elapsed times.
            if (firstTime == 0L) {
                firstTime = date.getTime();
            } else {
                // A first time of exactly 0 ms counts as unset, so the next point would become the
                // reference. The first point's elapsed stays 0.
                elapsed = date.getTime() - firstTime;
            }
            // Each point stores its time since the first point.
            TripPoint2 tripPoint = new TripPoint2(pointIndex, uuid, null, date, elapsed, latitude, longitude, elevation, speed, distance, emptyList, null, null,
                    totalDistance);
            tripPoints.add(tripPoint);
            Date pointDate = tripPoint.date;
            index = nextIndex;
        }
        tripWithData.tripPoints = tripPoints;
        String tripId2 = id.toString();
        v0_2.m(tripId2, "toString(...)");
        // Waypoints are matched only after the whole point list is built, because each one
        // searches all the points for its nearest in time.
        tripWithData.waypoints = buildTripPoints(tripId2, originalWayPoints, tripWithData.tripPoints);
        if (!((Collection) tripWithData.tripPoints).isEmpty()) {
            GeoData geoData = NetworkUtils.calculateGeoData(geoUtils, tripWithData.tripPoints);
            if (geoData != null) {
                // If calculateGeoData returns null, the trip's statistics stay as created.
                fillTripStats(tripWithData, geoData);
            }
            TripPoint2 lastPoint = (TripPoint2) kotlin.collections.w_2.J0(tripWithData.tripPoints);
            Date date;
            // A missing last point, or one with no date, falls back to the current time.
            if (lastPoint == null || (date = lastPoint.date) == null) {
                date = new Date();
            }
            trip.date = date;
            trip.modifyTime = date;
        }
        return tripWithData;
    }

    /**
     * Converts a GPX track like routeToTrip, but one segment at a time. Each segment numbers its
     * points from 0 and keeps its own previous point, fallback timeline and first-time reference.
     * So distance, totalDistance and elapsed restart in every segment, and no hop is measured
     * across a segment boundary. The per-segment lists are then combined by s_2.m0 in segment
     * order. Unlike routeToTrip, date and modifyTime are always set, and an empty track gets the
     * current time. Progress lines are printed to standard output.
     */
    public static final TripWithData gpxToTrip(eh.g_2 track, GeoUtils geoUtils, List originalWayPoints, ActivityType activityType, long tripStartDate) {
        v0_2.n(geoUtils, "geoUtils");
        System.out.println((Object) "======= GPX ============ track to trip with data");
        TripWithData tripWithData = TripFactory.createTrip(false, activityType, tripStartDate);
        String name;
        try {
            name = track.a;
            v0_2.k(name);
        } catch (Exception e) {
            name = "";
        }
        Trip trip = tripWithData.trip;
        trip.name = name;
        List trackSegments = track.b;
        v0_2.m(trackSegments, "getTrackSegments(...)");
        UUID id = trip.id;
        String tripId = id.toString();
        v0_2.m(tripId, "toString(...)");
        Iterable segments = (Iterable) trackSegments;
        int segmentCount = kotlin.collections.s_2.l0(segments, 10);
        ArrayList segmentPoints = new ArrayList(segmentCount);
        for (Object segmentObj : segments) {
            eh.i_2 segment = (eh.i_2) segmentObj;
            v0_2.n(segment, "<this>");
            List trackPoints = segment.a;
            v0_2.m(trackPoints, "getTrackPoints(...)");
            System.out.println((Object) "======= GPX =========== track point to track");
            Object points;
            // An empty segment contributes an empty list.
            if (trackPoints.isEmpty()) {
                points = EmptyList.INSTANCE;
            } else {
                ArrayList tripPoints = new ArrayList();
                int ignored = bj.a_2.d;
                // Fallback timestamps are five seconds apart and start in the past.
                long step = bj.a_2.f(ca.a_2.i0(5, DurationUnit.SECONDS));
                // Uses the same past-anchored fallback timeline as routeToTrip, restarted for each
                // segment.
                long startTime = System.currentTimeMillis() - trackPoints.size() * 2 * step;
                int index = 0;
                long elapsed = 0L;
                long firstTime = 0L;
                for (Object obj : trackPoints) {
                    int nextIndex = index + 1;
                    TripPoint2 previous = null;
                    if (index < 0) {
                        com.facebook.appevents.i_2.f0();
                        throw null;
                    }
                    eh.h_2 trackPoint = (eh.h_2) obj;
                    if (index != 0) {
                        previous = (TripPoint2) tripPoints.get(index - 1);
                    }
                    long pointIndex = index;
                    long fallbackTime = step * pointIndex + startTime;
                    v0_2.n(trackPoint, "<this>");
                    float distance;
                    float speed;
                    if (previous != null) {
                        float[] results = new float[1];
                        Number latitudeValue = trackPoint.a;
                        v0_2.m(latitudeValue, "getLatitude(...)");
                        double latitude = latitudeValue.doubleValue();
                        Number longitudeValue = trackPoint.b;
                        v0_2.m(longitudeValue, "getLongitude(...)");
                        Location.distanceBetween(latitude, longitudeValue.doubleValue(), previous.latitude, previous.longitude, results);
                        distance = kotlin.collections.r_2.z0(results);
                        try {
                            // This is debug output only; when the time is missing the line throws,
                            // and the exception is silently skipped.
                            String message = "======= GPX ============ track time " + trackPoint.d.getMillis();
                            System.out.println((Object) message);
                        } catch (Exception e) {}
                        long millis;
                        try {
                            millis = trackPoint.d.getMillis();
                        } catch (Exception e) {
                            millis = fallbackTime;
                        }
                        // Uses the same whole-second gap as routeToTrip, so gaps under a second
                        // give speed 0.
                        speed = distance / ((millis - previous.date.getTime()) / 1000);
                        if (Float.isInfinite(speed) || Float.isNaN(speed)) {
                            speed = 0.0F;
                        }
                    } else {
                        speed = 0.0F;
                        distance = 0.0F;
                    }
                    UUID uuid;
                    try {
                        uuid = UUID.fromString(tripId);
                    } catch (Exception e) {
                        uuid = UUID.randomUUID();
                    }
                    Date date;
                    try {
                        date = trackPoint.d.toDate();
                    } catch (Exception e) {
                        date = new Date(fallbackTime);
                    }
                    Double latitudeValue = trackPoint.a;
                    Double longitudeValue = trackPoint.b;
                    float elevation = 0.0F;
                    try {
                        elevation = (float) trackPoint.c.doubleValue();
                    } catch (Exception e) {}
                    EmptyList emptyList = EmptyList.INSTANCE;
                    float totalDistance = (previous != null ? previous.totalDistance : 0.0F) + distance;
                    v0_2.k(uuid);
                    v0_2.k(date);
                    v0_2.k(latitudeValue);
                    double latitude = latitudeValue;
                    v0_2.k(longitudeValue);
                    double longitude = longitudeValue;
                    // firstTime is local to the segment, so each segment's elapsed starts from its
                    // own first point.
                    if (firstTime == 0L) {
                        firstTime = date.getTime();
                    } else {
                        elapsed = date.getTime() - firstTime;
                    }
                    TripPoint2 tripPoint = new TripPoint2(pointIndex, uuid, null, date, elapsed, latitude, longitude, elevation, speed, distance, emptyList,
                            null, null, totalDistance);
                    tripPoints.add(tripPoint);
                    Date pointDate = tripPoint.date;
                    index = nextIndex;
                }
                points = tripPoints;
            }
            segmentPoints.add(points);
        }
        tripWithData.tripPoints = kotlin.collections.s_2.m0(segmentPoints);
        String tripId2 = id.toString();
        v0_2.m(tripId2, "toString(...)");
        tripWithData.waypoints = buildTripPoints(tripId2, originalWayPoints, tripWithData.tripPoints);
        if (!((Collection) tripWithData.tripPoints).isEmpty()) {
            GeoData geoData = NetworkUtils.calculateGeoData(geoUtils, tripWithData.tripPoints);
            if (geoData != null) {
                fillTripStats(tripWithData, geoData);
            }
        }
        // Runs even when there are no points, giving an empty track the current time.
        TripPoint2 lastPoint = (TripPoint2) kotlin.collections.w_2.J0(tripWithData.tripPoints);
        Date date;
        if (lastPoint == null || (date = lastPoint.date) == null) {
            date = new Date();
        }
        trip.date = date;
        trip.modifyTime = date;
        String str = "======= GPX ============ track to trip with data2 " + trip.date;
        System.out.println((Object) str);
        return tripWithData;
    }

    /**
     * Builds an unnamed trip from GeoPoints, which bring no time of their own. Every point gets a
     * synthetic timestamp one step after the previous one, starting in the past, so speeds depend
     * only on distance and the step. No waypoints are set here, and statistics are filled only for
     * a non-empty list.
     */
    public static final TripWithData pointsToTrip(ArrayList points, GeoUtils geoUtils, ActivityType activityType, long tripStartDate) {
        v0_2.n(geoUtils, "geoUtils");
        int index = 0;
        TripWithData tripWithData = TripFactory.createTrip(false, activityType, tripStartDate);
        Trip trip = tripWithData.trip;
        trip.name = "";
        String tripId = trip.id.toString();
        v0_2.m(tripId, "toString(...)");
        ArrayList tripPoints = new ArrayList();
        int ignored = bj.a_2.d;
        // Timestamps are five seconds apart and start in the past.
        long step = bj.a_2.f(ca.a_2.i0(5, DurationUnit.SECONDS));
        long startTime = System.currentTimeMillis() - points.size() * 2 * step;
        Iterator it = points.iterator();
        long elapsed = 0L;
        long firstTime = 0L;
        while (it.hasNext()) {
            Object obj = it.next();
            int nextIndex = index + 1;
            TripPoint2 previous = null;
            if (index < 0) {
                com.facebook.appevents.i_2.f0();
                throw null;
            }
            GeoPoint point = (GeoPoint) obj;
            if (index != 0) {
                previous = (TripPoint2) tripPoints.get(index - 1);
            }
            long pointIndex = index;
            long time = step * pointIndex + startTime;
            v0_2.n(point, "<this>");
            float distance;
            float speed;
            if (previous != null) {
                float[] results = new float[1];
                Location.distanceBetween(point.latitude, point.longitude, previous.latitude, previous.longitude, results);
                distance = kotlin.collections.r_2.z0(results);
                // The gap is always exactly step, so with a 5000 ms step a 25 m hop gives 25 / 5 =
                // 5 m/s. A step under one second would make every speed 0.
                speed = distance / ((time - previous.date.getTime()) / 1000);
                if (Float.isInfinite(speed) || Float.isNaN(speed)) {
                    speed = 0.0F;
                }
            } else {
                distance = 0.0F;
                speed = 0.0F;
            }
            UUID uuid;
            try {
                uuid = UUID.fromString(tripId);
            } catch (Exception e) {
                uuid = UUID.randomUUID();
            }
            // The synthetic time is also the stored date, so point i gets an elapsed time of i *
            // step.
            Date date = new Date(time);
            double latitude = point.latitude;
            double longitude = point.longitude;
            float elevation = 0.0F;
            try {
                elevation = point.elevation;
            } catch (Exception e) {}
            EmptyList emptyList = EmptyList.INSTANCE;
            float totalDistance = (previous != null ? previous.totalDistance : 0.0F) + distance;
            v0_2.k(uuid);
            if (firstTime == 0L) {
                firstTime = date.getTime();
            } else {
                elapsed = date.getTime() - firstTime;
            }
            TripPoint2 tripPoint = new TripPoint2(pointIndex, uuid, null, date, elapsed, latitude, longitude, elevation, speed, distance, emptyList, null, null, totalDistance);
            tripPoints.add(tripPoint);
            Date pointDate = tripPoint.date;
            index = nextIndex;
        }
        tripWithData.tripPoints = tripPoints;
        if (!tripPoints.isEmpty()) {
            GeoData geoData = NetworkUtils.calculateGeoData(geoUtils, tripWithData.tripPoints);
            if (geoData != null) {
                fillTripStats(tripWithData, geoData);
            }
        }
        // The date falls back to now only when the list is empty.
        TripPoint2 lastPoint = (TripPoint2) kotlin.collections.w_2.J0(tripWithData.tripPoints);
        Date date;
        if (lastPoint == null || (date = lastPoint.date) == null) {
            date = new Date();
        }
        trip.date = date;
        trip.modifyTime = date;
        return tripWithData;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
