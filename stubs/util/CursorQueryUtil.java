// Stand-in for an R8-merged helper class: here only reading every entry of a SharedPreferences
// file (readAll), as the preference store calls it.
package util;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CursorQueryUtil {
    private CursorQueryUtil() {}

    /** Every entry of the file, as a new map. */
    public static Map<String, Object> readAll(SharedPreferences preferences) {
        return new LinkedHashMap<>(preferences.getAll());
    }

    /** Room's DBUtil.query: runs a query on the database (merged into the same class). */
    public static android.database.Cursor query(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false, null);
    }

    /**
     * The app's trip point mapper (merged into the same class): the rows of the points, in order.
     * A row keeps one elevation and one speed, so its min/max columns take the point's own; Room
     * numbers the rows.
     */
    public static java.util.ArrayList<app.data.room.RoomTripPoint> toRoomTripPoints(java.util.List<trip.TripPoint2> points) {
        java.util.ArrayList<app.data.room.RoomTripPoint> rows = new java.util.ArrayList<>(points.size());
        for (trip.TripPoint2 p : points) {
            rows.add(new app.data.room.RoomTripPoint(null, (int) p.pointId, p.tripId.toString(),
                    p.quickTripId == null ? null : p.quickTripId.intValue(), p.date.getTime(), p.latitude,
                    p.longitude, p.altitude, p.altitude, p.altitude, p.totalTime, p.speed, p.speed, p.speed,
                    p.distance, p.horizontalAccuracy, p.verticalAccuracy));
        }
        return rows;
    }
}
