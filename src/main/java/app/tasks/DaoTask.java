/*
 * Wraps several unrelated jobs in one Callable whose integer kind picks the branch: call() runs
 * some jobs directly and hands the rest to runWrite for Room writes or to runQuery, which turns
 * cursor rows into entity lists. target is the object the job acts on and argument is its input,
 * and each branch casts both to the types it expects, so a kind paired with the wrong objects
 * fails with ClassCastException. Writes return Unit, reads return an ArrayList, and the other
 * kinds return null, a zzaj around a Bundle, or a looked-up value. For the read kinds whose
 * runQuery branch does not call b() on the query argument, finalize makes that call instead.
 */
package app.tasks;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;

import androidx.core.os.OperationCanceledException;
import androidx.navigation.t_2;
import androidx.room.d0_2;
import androidx.room.y_2;
import androidx.room.SharedSQLiteStatement;

import app.data.room.RoomTalvaRia;
import app.data.room.RoomPhoto;
import app.data.room.RoomQuickTrip;
import app.data.room.RoomTrip;
import app.data.room.RoomTripPoint;
import app.data.room.RoomWaypoint;
import app.offlinemap.OfflineMapEntity;
import app.storage.StorageDaos;
import app.support.ConsentSettings;
import app.support.MeasurementService;
import app.support.MeasurementStore;

import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao;
import com.quanoria.android.apps.roomtrip.dao.PhotoDao;
import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2;
import com.quanoria.android.apps.roomtrip.dao.RoomTripDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointDao;
import com.quanoria.android.apps.roomtrip.dao.WaypointDao;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;

import common.Checks;

import loader.BackgroundLoadTask;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.CursorQueryUtil;

/** A {@link Callable} that dispatches by kind to a Room write or query, a load task or a measurement lookup. */
public final class DaoTask implements Callable {

    /**
     * Selects the branch in call(): 0 runs a Runnable argument, 1 drives a BackgroundLoadTask, 2,
     * 5, 6, 10 and 11 go through runWrite, 3, 4, 7, 8, 9 and 12 go through runQuery, 13 and 14
     * read through a MeasurementService, and any other value takes the consent-checked default.
     */
    public final int kind;
    /**
     * The receiver each branch casts and acts on: a StorageDaos, one of the DAO types, a
     * BackgroundLoadTask, a MeasurementService or a b_2, depending on kind.
     */
    public final Object target;
    /**
     * Per-kind input: an entity, a List of entities, a String key, a d0_2 query, a Runnable or a
     * zzo. The BackgroundLoadTask constructor leaves it null, and kind 1 never reads it.
     */
    public Object argument;

    /**
     * Nothing here ties kind to the runtime types of target and argument; the casts in call(),
     * runWrite and runQuery are the only check.
     */
    public DaoTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Runs the write of this task inside a database transaction. */
    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        // From call() only kinds 2, 5, 6, 10 and 11 arrive here. Every kind not listed as a case,
        // 11 included, lands in the default delete branch and casts target to RoomTripDao.
        switch (kind) {
            case 2: {
                StorageDaos storage = (StorageDaos) target;
                y_2 database = storage.database;
                y_2 database2 = storage.database;
                // database and database2 are the same field read twice. c() runs before the try
                // and l() runs in the finally, so l() is reached even if the write or p() throws;
                // p() runs only after the write has returned.
                database.c();
                try {
                    ((StorageDaos) target).sessionDao.f((OfflineMapEntity) argument);
                    ((StorageDaos) target).database.p();
                } finally {
                    database2.l();
                }
                return unit;
            }

            // Same c(), p(), l() bracket as kind 2, but the argument is a whole List handed to
            // insertAdapter.g.
            case 5: {
                PhotoDao photoDao = (PhotoDao) target;
                y_2 database = photoDao.database;
                y_2 database2 = photoDao.database;
                database.c();
                try {
                    ((PhotoDao) target).insertAdapter.g((List) argument);
                    ((PhotoDao) target).database.p();
                } finally {
                    database2.l();
                }
                return unit;
            }

            // Same bracket again, writing a single RoomPhoto through insertAdapter.f.
            case 6: {
                PhotoWriteDao photoWriteDao = (PhotoWriteDao) target;
                y_2 database = photoWriteDao.database;
                y_2 database2 = photoWriteDao.database;
                database.c();
                try {
                    ((PhotoWriteDao) target).insertAdapter.f((RoomPhoto) argument);
                    ((PhotoWriteDao) target).database.p();
                } finally {
                    database2.l();
                }
                return unit;
            }

            // Same bracket, passing a RoomTrip to updateAdapter rather than to an insert adapter.
            case 10: {
                RoomTripDao tripDao = (RoomTripDao) target;
                y_2 database = tripDao.database;
                y_2 database2 = tripDao.database;
                database.c();
                try {
                    ((RoomTripDao) target).updateAdapter.f((RoomTrip) argument);
                    ((RoomTripDao) target).database.p();
                } finally {
                    database2.l();
                }
                return unit;
            }

            // Reached by kind 11: binds the String argument as parameter 1 of the shared delete
            // statement and executes it inside the same c(), p(), l() bracket.
            default: {
                RoomTripDao tripDao = (RoomTripDao) target;
                SharedSQLiteStatement deleteAdapter = tripDao.deleteAdapter;
                SharedSQLiteStatement deleteAdapter2 = tripDao.deleteAdapter;
                // The statement is acquired before the bracket and handed to release in the
                // finally, after l(), so it goes back even when execute or p() throws.
                SupportSQLiteStatement statement = deleteAdapter.acquire();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                y_2 database = tripDao.database;
                database.c();
                try {
                    statement.execute();
                    ((RoomTripDao) target).database.p();
                } finally {
                    database.l();
                    deleteAdapter2.release(statement);
                }
                return unit;
            }
        }
    }

    /** Runs the query of this task and maps every row to its entity. */
    public final ArrayList runQuery() {
        // Kinds 3, 4, 7, 8 and 9 have their own branches; kind 12, and any other kind, falls to
        // the WaypointDao default.
        switch (kind) {
            case 3: {
                // The d0_2 argument is the query run through CursorQueryUtil.query. The cursor is
                // closed in the finally on every path, including a failed row read.
                Cursor cursor = CursorQueryUtil.query(((StorageDaos) target).database, (d0_2) argument);
                try {
                    // Each column index is resolved once by name before the loop and then reused
                    // for every row.
                    int idIndex = t_2.m(cursor, "id");
                    int nameIndex = t_2.m(cursor, "name");
                    int longitudeWestIndex = t_2.m(cursor, "longitude_west");
                    int latitudeNorthIndex = t_2.m(cursor, "latitude_north");
                    int longitudeEastIndex = t_2.m(cursor, "longitude_east");
                    int latitudeSouthIndex = t_2.m(cursor, "latitude_south");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int skiResortIdIndex = t_2.m(cursor, "ski_resort_id");
                    // The list is sized to the row count up front. A query with no rows returns an
                    // empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Nullable text columns go through isNull and become Java null; the four
                        // bounds are read as primitives with no null check.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        double longitudeWest = cursor.getDouble(longitudeWestIndex);
                        double latitudeNorth = cursor.getDouble(latitudeNorthIndex);
                        double longitudeEast = cursor.getDouble(longitudeEastIndex);
                        double latitudeSouth = cursor.getDouble(latitudeSouthIndex);
                        String tripId = cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex);
                        boolean isNull = cursor.isNull(skiResortIdIndex);
                        // ski_resort_id is boxed only when present: a stored 42 gives Long 42, and
                        // a NULL gives null.
                        Long skiResortId = isNull ? null : Long.valueOf(cursor.getLong(skiResortIdIndex));
                        list.add(new OfflineMapEntity(id, name, longitudeWest, latitudeNorth, longitudeEast, latitudeSouth, tripId, skiResortId));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            case 4: {
                // Maps each log row into a RoomTalvaRia built from 18 columns, passed in the same
                // order as the index lookups above.
                Cursor cursor = CursorQueryUtil.query(((TalvaRiaDao) target).database, (d0_2) argument);
                try {
                    int logIdIndex = t_2.m(cursor, "log_id");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int dateIndex = t_2.m(cursor, "date");
                    int latitudeIndex = t_2.m(cursor, "latitude");
                    int longitudeIndex = t_2.m(cursor, "longitude");
                    int notesIndex = t_2.m(cursor, "notes");
                    int headingIndex = t_2.m(cursor, "heading");
                    int elapsedTimeIndex = t_2.m(cursor, "elapsed_time");
                    int elapsedDistanceIndex = t_2.m(cursor, "elapsed_distance");
                    int engineIsOnIndex = t_2.m(cursor, "engine_is_on");
                    int engineTimeIndex = t_2.m(cursor, "engine_time");
                    int engineFuelNotesIndex = t_2.m(cursor, "engine_fuel_notes");
                    int temperatureIndex = t_2.m(cursor, "temperature");
                    int windSpeedIndex = t_2.m(cursor, "wind_speed");
                    int windDirectionIndex = t_2.m(cursor, "wind_direction");
                    int cloudinessIndex = t_2.m(cursor, "cloudiness");
                    int humidityIndex = t_2.m(cursor, "humidity");
                    int pressureIndex = t_2.m(cursor, "pressure");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String logId = cursor.isNull(logIdIndex) ? null : cursor.getString(logIdIndex);
                        String tripId = cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex);
                        long date = cursor.getLong(dateIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                        boolean headingIsNull = cursor.isNull(headingIndex);
                        Float heading = headingIsNull ? null : Float.valueOf(cursor.getFloat(headingIndex));
                        long elapsedTime = cursor.getLong(elapsedTimeIndex);
                        float elapsedDistance = cursor.getFloat(elapsedDistanceIndex);
                        // engine_is_on is stored as an integer and becomes a boolean through != 0
                        // at construction: 0 gives false, and 1 or any other non-zero value gives
                        // true.
                        int engineIsOn = cursor.getInt(engineIsOnIndex);
                        long engineTime = cursor.getLong(engineTimeIndex);
                        String engineFuelNotes = cursor.isNull(engineFuelNotesIndex) ? null : cursor.getString(engineFuelNotesIndex);
                        // Each of the six weather readings is optional, so a missing reading stays
                        // null instead of turning into 0.0f.
                        Float temperature = cursor.isNull(temperatureIndex) ? null : Float.valueOf(cursor.getFloat(temperatureIndex));
                        Float windSpeed = cursor.isNull(windSpeedIndex) ? null : Float.valueOf(cursor.getFloat(windSpeedIndex));
                        Float windDirection = cursor.isNull(windDirectionIndex) ? null : Float.valueOf(cursor.getFloat(windDirectionIndex));
                        Float cloudiness = cursor.isNull(cloudinessIndex) ? null : Float.valueOf(cursor.getFloat(cloudinessIndex));
                        Float humidity = cursor.isNull(humidityIndex) ? null : Float.valueOf(cursor.getFloat(humidityIndex));
                        Float pressure = cursor.isNull(pressureIndex) ? null : Float.valueOf(cursor.getFloat(pressureIndex));
                        list.add(new RoomTalvaRia(logId, tripId, date, latitude, longitude, notes, heading, elapsedTime, elapsedDistance, engineIsOn != 0, engineTime, engineFuelNotes, temperature, windSpeed, windDirection, cloudiness, humidity, pressure));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            case 7: {
                // Unlike the other reads, this branch calls b() on the query argument in its
                // finally, after the cursor is closed; that is why finalize leaves kind 7 out.
                Cursor cursor = CursorQueryUtil.query(((PhotoWriteDao) target).database, (d0_2) argument);
                try {
                    int photoIdIndex = t_2.m(cursor, "photo_id");
                    int idIndex = t_2.m(cursor, "id");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int tripPointIdIndex = t_2.m(cursor, "trip_point_id");
                    int photoByteIndex = t_2.m(cursor, "photo_byte");
                    int photoUrlIndex = t_2.m(cursor, "photo_url");
                    int localPhotoPathIndex = t_2.m(cursor, "local_photo_path");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // trip_point_id becomes an Integer only when non-NULL, and photo_byte
                        // stays null when absent, but id is read with getInt and has no null path.
                        list.add(new RoomPhoto(cursor.isNull(photoIdIndex) ? null : cursor.getString(photoIdIndex), cursor.getInt(idIndex), cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex), cursor.isNull(tripPointIdIndex) ? null : Integer.valueOf(cursor.getInt(tripPointIdIndex)), cursor.isNull(photoByteIndex) ? null : cursor.getBlob(photoByteIndex), cursor.isNull(photoUrlIndex) ? null : cursor.getString(photoUrlIndex), cursor.isNull(localPhotoPathIndex) ? null : cursor.getString(localPhotoPathIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    ((d0_2) argument).b();
                }
            }

            case 8: {
                // Maps quick-trip rows. primaryId and trip_id are the only nullable columns here;
                // the timing and speed values are read as primitives.
                Cursor cursor = CursorQueryUtil.query(((QuickTripDao2) target).database, (d0_2) argument);
                try {
                    int primaryIdIndex = t_2.m(cursor, "primaryId");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int idIndex = t_2.m(cursor, "id");
                    int timeElapsedIndex = t_2.m(cursor, "time_elapsed");
                    int distanceIndex = t_2.m(cursor, "distance");
                    int avgSpeedIndex = t_2.m(cursor, "avg_speed");
                    int maxSpeedIndex = t_2.m(cursor, "max_speed");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new RoomQuickTrip(cursor.isNull(primaryIdIndex) ? null : Long.valueOf(cursor.getLong(primaryIdIndex)), cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex), cursor.getInt(idIndex), cursor.getLong(timeElapsedIndex), cursor.getFloat(distanceIndex), cursor.getFloat(avgSpeedIndex), cursor.getFloat(maxSpeedIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            case 9: {
                // Maps 17 columns per trip point. primaryId, trip_id, quick_trip_id and the two
                // accuracy values may be NULL; every other column is read as a primitive.
                Cursor cursor = CursorQueryUtil.query(((TripPointDao) target).database, (d0_2) argument);
                try {
                    int primaryIdIndex = t_2.m(cursor, "primaryId");
                    int idIndex = t_2.m(cursor, "id");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int quickTripIdIndex = t_2.m(cursor, "quick_trip_id");
                    int timestampIndex = t_2.m(cursor, "timestamp");
                    int latitudeIndex = t_2.m(cursor, "latitude");
                    int longitudeIndex = t_2.m(cursor, "longitude");
                    int elevationIndex = t_2.m(cursor, "elevation");
                    int minElevationIndex = t_2.m(cursor, "min_elevation");
                    int maxElevationIndex = t_2.m(cursor, "max_elevation");
                    int timeIndex = t_2.m(cursor, "time");
                    int avgSpeedIndex = t_2.m(cursor, "avg_speed");
                    int maxSpeedIndex = t_2.m(cursor, "max_speed");
                    int minSpeedIndex = t_2.m(cursor, "min_speed");
                    int distanceIndex = t_2.m(cursor, "distance");
                    int horizontalAccuracyIndex = t_2.m(cursor, "horizontal_accuracy");
                    int verticalAccuracyIndex = t_2.m(cursor, "vertical_accuracy");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor call is purely positional: swapping two float columns
                        // such as avg_speed and max_speed would still compile but would silently
                        // swap the values.
                        list.add(new RoomTripPoint(cursor.isNull(primaryIdIndex) ? null : Long.valueOf(cursor.getLong(primaryIdIndex)), cursor.getInt(idIndex), cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex), cursor.isNull(quickTripIdIndex) ? null : Integer.valueOf(cursor.getInt(quickTripIdIndex)), cursor.getLong(timestampIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.getFloat(elevationIndex), cursor.getFloat(minElevationIndex), cursor.getFloat(maxElevationIndex), cursor.getLong(timeIndex), cursor.getFloat(avgSpeedIndex), cursor.getFloat(maxSpeedIndex), cursor.getFloat(minSpeedIndex), cursor.getFloat(distanceIndex), cursor.isNull(horizontalAccuracyIndex) ? null : Float.valueOf(cursor.getFloat(horizontalAccuracyIndex)), cursor.isNull(verticalAccuracyIndex) ? null : Float.valueOf(cursor.getFloat(verticalAccuracyIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            // Reached by kind 12 and maps waypoint rows. Here trip_point_id is a plain int, unlike
            // the nullable Integer in the photo and trip-point reads.
            default: {
                Cursor cursor = CursorQueryUtil.query(((WaypointDao) target).database, (d0_2) argument);
                try {
                    int primaryIdIndex = t_2.m(cursor, "primaryId");
                    int idIndex = t_2.m(cursor, "id");
                    int tripIdIndex = t_2.m(cursor, "trip_id");
                    int descriptionIndex = t_2.m(cursor, "description");
                    int tripPointIdIndex = t_2.m(cursor, "trip_point_id");
                    int timestampIndex = t_2.m(cursor, "timestamp");
                    int latitudeIndex = t_2.m(cursor, "latitude");
                    int longitudeIndex = t_2.m(cursor, "longitude");
                    int elevationIndex = t_2.m(cursor, "elevation");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new RoomWaypoint(cursor.isNull(primaryIdIndex) ? null : Long.valueOf(cursor.getLong(primaryIdIndex)), cursor.getInt(idIndex), cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(tripPointIdIndex), cursor.getLong(timestampIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.getFloat(elevationIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        String appInstanceId = null;
        switch (kind) {
            // Kind 0 runs the Runnable argument on the calling thread and returns null.
            case 0:
                ((Runnable) argument).run();
                return null;

            case 1: {
                BackgroundLoadTask cf = (BackgroundLoadTask) target;
                // taskInvoked is set before any work, so it reads true even if the worker throws
                // at once.
                cf.taskInvoked.set(true);
                try {
                    // 10 is Process.THREAD_PRIORITY_BACKGROUND, so the worker runs below the
                    // default thread priority.
                    android.os.Process.setThreadPriority(10);
                    BackgroundLoadTask cf2 = (BackgroundLoadTask) target;
                    try {
                        cf2.worker.c();
                    } catch (OperationCanceledException e) {
                        if (!cf2.cancelled.get()) {
                            throw e;
                        }
                    }
                    // Reached only after the worker returns normally or after a cancellation that
                    // was expected.
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        ((BackgroundLoadTask) target).cancelled.set(true);
                        throw th;
                    } finally {
                        cf.postResult(null);
                    }
                }
                // The normal path posts its single null result here, matching the failure path.
                cf.postResult(null);
                return null;
            }

            // Write kinds discard runWrite's value and return this method's own Unit.
            case 2:
                runWrite();
                return unit;

            // Read kinds return runQuery's list unchanged.
            case 3:
                return runQuery();

            case 4:
                return runQuery();

            case 5:
                runWrite();
                return unit;

            case 6:
                runWrite();
                return unit;

            case 7:
                return runQuery();

            case 8:
                return runQuery();

            case 9:
                return runQuery();

            case 10:
                runWrite();
                return unit;

            // Kind 11 has no case in runWrite, so it runs that method's default branch, the delete
            // by String key.
            case 11:
                runWrite();
                return unit;

            // Kind 12 likewise reaches runQuery's default, the WaypointDao read.
            case 12:
                return runQuery();

            // c0() on the manager is called before the manager is read, here and in kind 14. The
            // app id is taken from field a of the zzo argument.
            case 13: {
                MeasurementService service = (MeasurementService) target;
                service.manager.c0();
                String appId = ((zzo) argument).a;
                Bundle bundle = service.manager.b(appId);
                return new zzaj(bundle);
            }

            // Unlike kind 13, this branch takes a plain String argument instead of a zzo and
            // returns whatever store.lookup gives back.
            case 14: {
                MeasurementService service = (MeasurementService) target;
                service.manager.c0();
                MeasurementStore store = service.manager.c;
                com.google.android.gms.measurement.internal.b_2.z(store);
                return store.lookup((String) argument);
            }

            // Every kind above 14 lands here, treating target as b_2 and argument as zzo.
            default: {
                com.google.android.gms.measurement.internal.b_2 measurement = (com.google.android.gms.measurement.internal.b_2) target;
                String appId = ((zzo) argument).a;
                Checks.checkNotEmpty(appId);
                // The instance id is returned only when both checks pass: the one on H(appId) and
                // the one on the consent string Y. If either fails, the refusal is logged and null
                // is returned, the initial value of appInstanceId.
                if (measurement.H(appId).q() && ConsentSettings.fromString(((zzo) argument).Y).q()) {
                    appInstanceId = measurement.l((zzo) argument).g();
                } else {
                    measurement.f().n.c("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
        }
    }

    /** Releases the query of the read tasks that do not release it themselves. */
    @Override
    public final void finalize() throws Throwable {
        // Kinds 3, 4, 8, 9 and 12 call b() on their query argument when the task is collected.
        // Kind 7 already did so in runQuery, and every other kind defers to Object.finalize.
        switch (kind) {
            case 3:
            case 4:
            case 8:
            case 9:
            case 12:
                ((d0_2) argument).b();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Constructor for kind 1. argument stays null because the load-task branch reads only target.
     */
    public DaoTask(BackgroundLoadTask task) {
        this.kind = 1;
        this.target = task;
    }
}
