/*
 * Holds, for each table of the app database, the column list and placeholders that follow INTO in
 * an insert, and turns an entity into its column values in that same order. SessionDao puts INSERT
 * OR REPLACE INTO in front of one of these strings and binds the values from position 1. PointDao
 * reuses values and bind for its updates and binds the row key after them. The place of each value
 * in an array from values must match the place of its column in the string, or fields land in
 * other columns.
 */
package adapters;

import app.data.room.RoomPhoto;
import app.data.room.RoomQuickTrip;
import app.data.room.RoomTalvaRia;
import app.data.room.RoomTrip;
import app.data.room.RoomTripPoint;
import app.data.room.RoomWaypoint;
import app.offlinemap.OfflineMapEntity;

import sqlite.BindableStatement;

/**
 * The tables of the app database and how each entity's fields fill their columns, in the column
 * order of the schema (app.database.schema.SchemaDelegate).
 */
final class EntityColumns {
    private EntityColumns() {}

    /**
     * Twenty-five columns and twenty-five placeholders. The RoomTrip array in values has
     * twenty-five entries in the same order, and PointDao's trip update relies on that count to
     * put the key at position 26.
     */
    static final String TRIP = "`trip` (`trip_id`,`current_user_id`,`from_watch`,`synchronized_new`,`in_progress`,`name`,`date`,`modify_time`,`activity_type`,`activity_type_enum`,`time_elapsed`,`downhill_time_elapsed`,`uphill_time_elapsed`,`rest_time_elapsed`,`total_distance`,`uphill_distance`,`downhill_distance`,`calories`,`avg_speed`,`max_speed`,`pace`,`preview_image`,`local_photo_path`,`lowest_elevation`,`highest_elevation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    static final String TRIP_POINT = "`trip_point` (`primaryId`,`id`,`trip_id`,`quick_trip_id`,`timestamp`,`latitude`,`longitude`,`elevation`,`min_elevation`,`max_elevation`,`time`,`avg_speed`,`max_speed`,`min_speed`,`distance`,`horizontal_accuracy`,`vertical_accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    static final String QUICK_TRIP = "`quick_trip` (`primaryId`,`trip_id`,`id`,`time_elapsed`,`distance`,`avg_speed`,`max_speed`) VALUES (?,?,?,?,?,?,?)";
    static final String WAYPOINT = "`waypoint` (`primaryId`,`id`,`trip_id`,`description`,`trip_point_id`,`timestamp`,`latitude`,`longitude`,`elevation`) VALUES (?,?,?,?,?,?,?,?,?)";
    static final String PHOTO = "`photo` (`photo_id`,`id`,`trip_id`,`trip_point_id`,`photo_byte`,`photo_url`,`local_photo_path`) VALUES (?,?,?,?,?,?,?)";
    static final String BOAT_LOG = "`boat_log` (`log_id`,`trip_id`,`date`,`latitude`,`longitude`,`notes`,`heading`,`elapsed_time`,`elapsed_distance`,`engine_is_on`,`engine_time`,`engine_fuel_notes`,`temperature`,`wind_speed`,`wind_direction`,`cloudiness`,`humidity`,`pressure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * nullif(?, 0) turns a bound id of 0 into NULL, so a map whose id is still 0 inserts NULL into
     * `id` rather than 0; any other id is stored as given.
     */
    static final String OFFLINE_MAP = "`offline_map_entity` (`id`,`name`,`longitude_west`,`latitude_north`,`longitude_east`,`latitude_south`,`trip_id`,`ski_resort_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";

    /**
     * Picks the array by the entity's class and lists its fields in the column order of the
     * matching string above; an object of any other class throws IllegalArgumentException. Fields
     * keep their Java type here, and bind decides how each one is written.
     */
    static Object[] values(Object entity) {
        if (entity instanceof OfflineMapEntity) {
            OfflineMapEntity m = (OfflineMapEntity) entity;
            return new Object[]{m.id, m.name, m.longitudeWest, m.latitudeNorth, m.longitudeEast, m.latitudeSouth, m.tripId, m.skiResortId};
        }
        if (entity instanceof RoomTrip) {
            RoomTrip t = (RoomTrip) entity;
            return new Object[]{t.tripId, t.currentUserId, t.fromWatch, t.synchronizedNew, t.inProgress, t.name, t.date, t.modifyTime, t.activityType, t.activityTypeEnum, t.timeElapsed, t.downhillTimeElapsed, t.uphillTimeElapsed, t.restTimeElapsed, t.totalDistance, t.uphillDistance, t.downhillDistance, t.caloriesBurned, t.averageSpeed, t.maxSpeed, t.pace, t.previewImage, t.localPhotoPath, t.lowestElevation, t.highestElevation};
        }
        if (entity instanceof RoomTripPoint) {
            RoomTripPoint p = (RoomTripPoint) entity;
            return new Object[]{p.primaryId, p.pointId, p.tripId, p.quickTripId, p.timestamp, p.latitude, p.longitude, p.elevation, p.minElevation, p.maxElevation, p.time, p.averageSpeed, p.maxSpeed, p.minSpeed, p.distance, p.horizontalAccuracy, p.verticalAccuracy};
        }
        if (entity instanceof RoomQuickTrip) {
            RoomQuickTrip q = (RoomQuickTrip) entity;
            return new Object[]{q.primaryId, q.tripId, q.quickTripId, q.timeElapsed, q.distance, q.averageSpeed, q.maxSpeed};
        }
        if (entity instanceof RoomWaypoint) {
            RoomWaypoint w = (RoomWaypoint) entity;
            return new Object[]{w.primaryId, w.waypointId, w.tripId, w.description, w.tripPointId, w.timestamp, w.latitude, w.longitude, w.elevation};
        }
        if (entity instanceof RoomPhoto) {
            RoomPhoto p = (RoomPhoto) entity;
            return new Object[]{p.photoId, p.recordId, p.tripId, p.tripPointId, p.photoByteArray, p.photoUrl, p.localPhotoPath};
        }
        if (entity instanceof RoomTalvaRia) {
            RoomTalvaRia b = (RoomTalvaRia) entity;
            return new Object[]{b.primaryId, b.tripId, b.date, b.latitude, b.longitude, b.notes, b.heading, b.elapsedTime, b.elapsedDistance, b.isEngineOn, b.engineTime, b.engineNotes, b.temperature, b.windSpeed, b.windDirection, b.cloudiness, b.humidity, b.pressure};
        }
        throw new IllegalArgumentException("Not an entity of the app database: " + entity);
    }

    /** Binds the values from position first on; null binds SQL NULL. */
    static void bind(BindableStatement statement, int first, Object[] values) {
        // The position is first + i, so with first 1 a seven-value photo array fills placeholders
        // 1 to 7.
        for (int i = 0; i < values.length; i++) {
            int index = first + i;
            Object value = values[i];
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Boolean) {
                // Booleans such as fromWatch or inProgress are written as 1 or 0.
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                // Float and Double go in as REAL. The last branch takes every other number
                // (Integer, Long and the like) as an integer through longValue, so a value of any
                // other kind must be a Number or the cast throws ClassCastException.
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else {
                statement.bindLong(index, ((Number) value).longValue());
            }
        }
    }
}
