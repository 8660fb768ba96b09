/*
 * Runs a prepared Room query for trip rows and turns rows into RoomTrip objects, as a Callable
 * whose behaviour is fixed by the integer kind given at construction. call() routes kinds 10 and
 * 11 to loadTrip, which builds at most one RoomTrip from the first row. Every other kind goes to
 * loadTrips, which builds one RoomTrip per row, either inline for kinds 0 to 3 or through a
 * private helper per kind. Every path reads the same 25 columns with the same getters and closes
 * its cursor in a finally block. On the paths call() picks, kinds 8, 10, 12, 13 and 14 leave the
 * statement for finalize to release, while all other kinds release it right after reading.
 */
package com.quanoria.android.apps.roomtrip.dao;

import android.database.Cursor;

import androidx.navigation.t_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.CursorQueryUtil;
import app.data.room.RoomTrip;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only in the constructor, so one instance keeps its kind, DAO
 * and statement for its whole life, and each call() takes the same query path.
 */
public final class TripLoadTask implements Callable {
    /**
     * Chooses the result shape in call() and whether the statement is released after reading or in
     * finalize. Values 0 to 14 have explicit cases in call(); any other value falls to the default
     * list path, which releases the statement in its finally block.
     */
    public final int kind;
    /**
     * Despite the field name, this holds the DAO; every query path reaches the RoomDatabase
     * through the DAO's own database field.
     */
    public final RoomTripDao database;
    /**
     * The one prepared statement shared by every path; this class binds no arguments and passes it
     * as is to CursorQueryUtil.query, then releases it either after reading or in finalize,
     * depending on kind.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks; a null DAO or statement only shows up when a query path
     * dereferences it during call().
     */
    public TripLoadTask(RoomTripDao database, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    /**
     * List path for kind 4: runs the statement once, maps each row to a RoomTrip in cursor order
     * and releases the statement in finally. finalize has no case for kind 4, so the finally block
     * below is the only release for this kind.
     */
    private ArrayList queryTripsForKind4() {
        // The RoomDatabase comes from the DAO's field, not from this class; the statement is read
        // into a local so the finally block releases the same object that was run.
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // Everything after the cursor is opened sits inside try/finally, so the cursor is closed
        // whether mapping finishes or a getter throws part way through.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // Each of the 25 column positions is resolved by name once through t_2.m before any
            // row is read, so the loop does only positional reads. The names here must match the
            // columns the statement selects.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // Presized with getCount() so the list never has to grow inside the loop; a query with
            // no rows yields an empty list, not null.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // A fresh cursor sits before its first row, so moveToNext moves onto row one on the
            // first pass and returns false once the last row has been read; with zero rows the
            // loop body never runs.
            while (query2.moveToNext()) {
                // Arguments follow the RoomTrip constructor order. trip_id, name,
                // activity_type_enum, preview_image (as a blob) and local_photo_path become null
                // when the column is SQL NULL. synchronized_new becomes a boolean by comparing
                // with 0, so 2 gives true and 0 gives false; from_watch and in_progress stay ints.
                // Ids, flags and activity_type use getInt, the time columns getLong, and the
                // distance, speed, calorie, pace and elevation columns getFloat.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            // The list is returned from inside try, so the finally block still closes the cursor
            // and releases the statement before the caller receives it.
            return _tmpResult;
        } finally {
            // The cursor is closed before the statement is released, so no open cursor still
            // refers to the statement when it is handed back.
            query2.close();
            // Because the release happens here, running this instance's call() a second time would
            // reuse a statement that has already been released.
            query.release();
        }
    }

    /**
     * List path for kind 5, identical in mapping to the kind 4 helper: one RoomTrip per row, an
     * empty list for no rows, and the statement released in finally because finalize has no case
     * for kind 5.
     */
    private ArrayList queryTripsForKind5() {
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // The cursor opened here is the only one this helper uses; the try block that follows owns
        // it until the finally block closes it.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // Column positions are looked up by name before the loop; if the statement's column
            // list changes, these 25 lookups and the constructor call below must change together.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // The list is sized to the cursor's row count; for a result of 3 rows it is created
            // with capacity 3 and ends with exactly 3 RoomTrip entries.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // Each pass reads the row the cursor now points at; the loop ends when moveToNext
            // reports there is no further row.
            while (query2.moveToNext()) {
                // Same conversion as every other path: five nullable columns become null on SQL
                // NULL, synchronized_new is tested against 0 to give a boolean, and the rest are
                // read with primitive getters into the matching constructor slots.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            return _tmpResult;
        } finally {
            // Closed first so the statement is no longer in use by the cursor when it is released
            // on the next line.
            query2.close();
            // Kind 5 depends on this line alone for release, since finalize only handles kinds 8,
            // 10, 12, 13 and 14.
            query.release();
        }
    }

    /**
     * List path for kind 6; it follows the same steps as the kind 4 and 5 helpers and releases the
     * statement in its own finally block.
     */
    private ArrayList queryTripsForKind6() {
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // The statement runs against the DAO's RoomDatabase; the try that follows guarantees this
        // cursor is closed on every exit.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // Positions are resolved once per run rather than once per row, which keeps the
            // per-row work to the getters inside the loop.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // getCount() sets the initial capacity only; the list's final size comes from the
            // number of moveToNext passes, which match the row count.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // Rows are added in the order the cursor returns them, so any ordering comes from the
            // statement itself; this loop does not sort.
            while (query2.moveToNext()) {
                // A row whose name column is SQL NULL gives a RoomTrip with a null name, while a
                // NULL in a float column such as calories is passed to getFloat like any other
                // value.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            return _tmpResult;
        } finally {
            // The cursor is closed on success and on exception alike, before the release that
            // follows.
            query2.close();
            // Kind 6 has no finalize case, so this finally block is where its statement is
            // released.
            query.release();
        }
    }

    /**
     * List path for kind 7; one RoomTrip per row, and the statement is released in finally just as
     * for kinds 4 to 6.
     */
    private ArrayList queryTripsForKind7() {
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // All reading happens through this one cursor; the column lookups, loop and return all sit
        // inside the try so the finally block always runs.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // The 25 lookups resolve by column name, so the statement may select columns in any
            // order as long as every one of these names is present.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // Starting with the row count as capacity means an empty result produces an empty list
            // at once, and the loop below is skipped.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // The loop condition both advances the cursor and stops it; there is no separate
            // moveToFirst call on this list path.
            while (query2.moveToNext()) {
                // Constructor arguments are in fixed positions: the string id first, then user id,
                // from_watch, the boolean from synchronized_new, in_progress and name, then the
                // long time values and the float measurements, with the blob and local path near
                // the end.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            return _tmpResult;
        } finally {
            // Closed before the release, matching the order used on every path that releases the
            // statement itself.
            query2.close();
            // Kind 7's only release; finalize's switch falls to its default for this kind.
            query.release();
        }
    }

    /**
     * List path for kind 8: the mapping matches the other helpers, but its finally block only
     * closes the cursor. The statement stays unreleased after the run, and finalize releases it
     * for kind 8.
     */
    private ArrayList queryTripsForKind8() {
        // The DAO's database and the statement field are passed straight in rather than read into
        // locals first; the statement is not touched again in this method.
        Cursor query2 = CursorQueryUtil.query(this.database.database, this.query);
        try {
            // Column positions are resolved by name once before the loop, exactly as in the
            // helpers that release the statement.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // The capacity comes from the cursor's row count; a query returning no rows returns an
            // empty list.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // moveToNext drives the loop from before the first row to past the last, so every row
            // is read exactly once.
            while (query2.moveToNext()) {
                // Same row conversion as the other paths: null for SQL NULL in the five nullable
                // columns, synchronized_new compared with 0 for a boolean, primitive getters for
                // the remaining columns.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            // The list goes back to the caller after the finally block has closed the cursor.
            return _tmpResult;
        } finally {
            // Only the cursor is closed here; with no release on this path, removing finalize's
            // kind 8 case would leave this class never releasing the statement for kind 8.
            query2.close();
        }
    }

    /**
     * List path for kind 9; it releases the statement in finally, because finalize has no case for
     * kind 9.
     */
    private ArrayList queryTripsForKind9() {
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // The statement is read into a local above so the same object is both run here and
        // released in finally.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // One name lookup per column before the loop; the loop body then reads by stored
            // position only.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // An empty cursor gives capacity 0 and an empty returned list.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // Each successful moveToNext places the cursor on one row, which becomes one list
            // entry.
            while (query2.moveToNext()) {
                // The boolean slot is filled only from synchronized_new via a comparison with 0;
                // in_progress and from_watch are handed to the constructor as plain ints.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            return _tmpResult;
        } finally {
            // The cursor is closed first, on both normal and exceptional exit.
            query2.close();
            // The release for kind 9 happens here and nowhere else in this class.
            query.release();
        }
    }

    /**
     * List path for kind 12: same mapping as the other helpers, but the statement is not released
     * here; finalize's kind 12 case releases it.
     */
    private ArrayList queryTripsForKind12() {
        // The fields are passed directly to CursorQueryUtil.query; with no local copy, nothing
        // else in this method refers to the statement.
        Cursor query2 = CursorQueryUtil.query(this.database.database, this.query);
        try {
            // Positions are looked up once by name; all 25 names must be among the selected
            // columns for the loop's reads to line up.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // Capacity equals the row count, so a 10-row result fills a list created with room for
            // 10 without resizing.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // The loop reads rows in cursor order and ends when moveToNext returns false.
            while (query2.moveToNext()) {
                // Five columns get a null check before reading; the others go straight to getInt,
                // getLong or getFloat, and synchronized_new is turned into a boolean by testing it
                // against 0.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            // The returned list is new to each run, so later runs of this instance do not share or
            // change it.
            return _tmpResult;
        } finally {
            // Closing the cursor is the only cleanup; the statement stays unreleased until
            // finalize runs for kind 12.
            query2.close();
        }
    }

    /**
     * List path for kind 13, built like the kind 12 helper: the finally block closes only the
     * cursor and finalize releases the statement.
     */
    private ArrayList queryTripsForKind13() {
        // Runs the shared statement against the DAO's RoomDatabase without releasing it
        // afterwards.
        Cursor query2 = CursorQueryUtil.query(this.database.database, this.query);
        try {
            // The column lookups happen inside try so that a failed lookup still closes the cursor
            // in finally.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // The list is presized from the cursor and returned even when it stays empty.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // Every row the cursor yields becomes one RoomTrip, in the order the statement returns
            // them.
            while (query2.moveToNext()) {
                // Same row mapping as all other paths, so a change to the RoomTrip constructor
                // must be applied to every one of these calls alike.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            // The list is returned after the finally block closes the cursor.
            return _tmpResult;
        } finally {
            // The statement is left unreleased so it can be reused by a later call() on this
            // instance; finalize's kind 13 case releases it.
            query2.close();
        }
    }

    /**
     * List path for kind 14; like kinds 8, 12 and 13 it only closes the cursor and leaves the
     * statement release to finalize.
     */
    private ArrayList queryTripsForKind14() {
        // The statement is run as is; nothing in this helper binds, resets or releases it.
        Cursor query2 = CursorQueryUtil.query(this.database.database, this.query);
        try {
            // Column positions are resolved by name before any row is read, and then reused for
            // every row.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // Capacity is the cursor's row count, so a single-row result gives a list of size one.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // moveToNext is the only cursor movement here; each true result adds exactly one
            // entry.
            while (query2.moveToNext()) {
                // Nullable text and blob columns become null on SQL NULL; synchronized_new becomes
                // true for any nonzero value, such as 1 or 5, and false for 0.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            // The filled list goes back to call() and then to the caller as an Object.
            return _tmpResult;
        } finally {
            // Only the cursor is closed; kind 14 relies on finalize to release the statement.
            query2.close();
        }
    }

    /**
     * Fallback list path for any kind that loadTrips has no case for. Through call() that means
     * kinds below 0 or above 14, such as 20 or -1, since call() sends 10 and 11 to loadTrip. The
     * statement is released in finally.
     */
    private ArrayList queryTripsForOtherKinds() {
        RoomDatabase db = this.database.database;
        RoomSQLiteQuery query = this.query;
        // The statement is kept in a local so the same object that is run here is released in the
        // finally block.
        Cursor query2 = CursorQueryUtil.query(db, query);
        try {
            // Same 25 lookups as every other path; the fallback reads the same columns as the
            // named kinds.
            int tripIdIndex = t_2.m(query2, "trip_id");
            int currentUserIdIndex = t_2.m(query2, "current_user_id");
            int fromWatchIndex = t_2.m(query2, "from_watch");
            int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
            int inProgressIndex = t_2.m(query2, "in_progress");
            int nameIndex = t_2.m(query2, "name");
            int dateIndex = t_2.m(query2, "date");
            int modifyTimeIndex = t_2.m(query2, "modify_time");
            int activityTypeIndex = t_2.m(query2, "activity_type");
            int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
            int timeElapsedIndex = t_2.m(query2, "time_elapsed");
            int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
            int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
            int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
            int totalDistanceIndex = t_2.m(query2, "total_distance");
            int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
            int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
            int caloriesIndex = t_2.m(query2, "calories");
            int avgSpeedIndex = t_2.m(query2, "avg_speed");
            int maxSpeedIndex = t_2.m(query2, "max_speed");
            int paceIndex = t_2.m(query2, "pace");
            int previewImageIndex = t_2.m(query2, "preview_image");
            int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
            int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
            int highestElevationIndex = t_2.m(query2, "highest_elevation");
            // Capacity is the row count; no rows gives an empty list.
            ArrayList _tmpResult = new ArrayList(query2.getCount());
            // Rows are read from before the first to past the last, one RoomTrip each.
            while (query2.moveToNext()) {
                // Identical conversion to the named kinds, so a fallback result can't be told
                // apart from a named kind's result by its contents.
                _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
            }
            return _tmpResult;
        } finally {
            // The cursor is closed before the statement is released.
            query2.close();
            // finalize does nothing beyond super.finalize() for kinds that reach this path, so
            // this is their only release.
            query.release();
        }
    }

    /**
     * Single-row read: maps only the first row to a RoomTrip and returns null when the cursor is
     * empty. Kind 10 takes a branch that only closes the cursor; every other kind, including 11,
     * takes the default branch, which also releases the statement.
     */
    public final RoomTrip loadTrip() {
        // Reads the kind, statement and DAO into locals once; both branches below use these
        // locals.
        int i = this.kind;
        RoomSQLiteQuery query = this.query;
        RoomTripDao dao = this.database;
        switch (i) {
            case 10:
                // Kind 10 branch: the statement is run but not released here, leaving finalize's
                // kind 10 case to release it.
                Cursor query2 = CursorQueryUtil.query(dao.database, query);
                try {
                    // Column positions are resolved by name before the single row is read.
                    int tripIdIndex = t_2.m(query2, "trip_id");
                    int currentUserIdIndex = t_2.m(query2, "current_user_id");
                    int fromWatchIndex = t_2.m(query2, "from_watch");
                    int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
                    int inProgressIndex = t_2.m(query2, "in_progress");
                    int nameIndex = t_2.m(query2, "name");
                    int dateIndex = t_2.m(query2, "date");
                    int modifyTimeIndex = t_2.m(query2, "modify_time");
                    int activityTypeIndex = t_2.m(query2, "activity_type");
                    int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
                    int timeElapsedIndex = t_2.m(query2, "time_elapsed");
                    int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
                    int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
                    int totalDistanceIndex = t_2.m(query2, "total_distance");
                    int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
                    int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
                    int caloriesIndex = t_2.m(query2, "calories");
                    int avgSpeedIndex = t_2.m(query2, "avg_speed");
                    int maxSpeedIndex = t_2.m(query2, "max_speed");
                    int paceIndex = t_2.m(query2, "pace");
                    int previewImageIndex = t_2.m(query2, "preview_image");
                    int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
                    int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
                    int highestElevationIndex = t_2.m(query2, "highest_elevation");
                    // Starts as null and stays null unless a first row exists, so a kind 10 caller
                    // must be ready for a null result.
                    RoomTrip _result = null;
                    // moveToFirst rather than a loop: with 3 matching rows only row one is mapped
                    // and rows two and three are ignored.
                    if (query2.moveToFirst()) {
                        // Same conversion as the list paths: null for SQL NULL in the five
                        // nullable columns, synchronized_new compared with 0, primitive getters
                        // for the rest.
                        _result = new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex));
                    }
                    // Returned from inside try, so the cursor is closed before the caller gets the
                    // trip or null.
                    return _result;
                } finally {
                    // Only the cursor is closed for kind 10; the statement release is left to
                    // finalize.
                    query2.close();
                }
            // Reached by kind 11 through call(), and by any other kind when loadTrip is called
            // directly. Unlike the kind 10 branch, this one releases the statement after reading.
            default:
                // Opens a separate cursor; the kind 10 branch's cursor is never used here.
                Cursor query3 = CursorQueryUtil.query(dao.database, query);
                try {
                    // The 25 positions are resolved before the first row is read, exactly as in
                    // the kind 10 branch.
                    int tripIdIndex2 = t_2.m(query3, "trip_id");
                    int currentUserIdIndex2 = t_2.m(query3, "current_user_id");
                    int fromWatchIndex2 = t_2.m(query3, "from_watch");
                    int synchronizedNewIndex2 = t_2.m(query3, "synchronized_new");
                    int inProgressIndex2 = t_2.m(query3, "in_progress");
                    int nameIndex2 = t_2.m(query3, "name");
                    int dateIndex2 = t_2.m(query3, "date");
                    int modifyTimeIndex2 = t_2.m(query3, "modify_time");
                    int activityTypeIndex2 = t_2.m(query3, "activity_type");
                    int activityTypeEnumIndex2 = t_2.m(query3, "activity_type_enum");
                    int timeElapsedIndex2 = t_2.m(query3, "time_elapsed");
                    int downhillTimeElapsedIndex2 = t_2.m(query3, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex2 = t_2.m(query3, "uphill_time_elapsed");
                    int restTimeElapsedIndex2 = t_2.m(query3, "rest_time_elapsed");
                    int totalDistanceIndex2 = t_2.m(query3, "total_distance");
                    int uphillDistanceIndex2 = t_2.m(query3, "uphill_distance");
                    int downhillDistanceIndex2 = t_2.m(query3, "downhill_distance");
                    int caloriesIndex2 = t_2.m(query3, "calories");
                    int avgSpeedIndex2 = t_2.m(query3, "avg_speed");
                    int maxSpeedIndex2 = t_2.m(query3, "max_speed");
                    int paceIndex2 = t_2.m(query3, "pace");
                    int previewImageIndex2 = t_2.m(query3, "preview_image");
                    int localPhotoPathIndex2 = t_2.m(query3, "local_photo_path");
                    int lowestElevationIndex2 = t_2.m(query3, "lowest_elevation");
                    int highestElevationIndex2 = t_2.m(query3, "highest_elevation");
                    // Null unless the cursor has at least one row.
                    RoomTrip _result2 = null;
                    // Only the first row is read; an empty result leaves the null from the line
                    // above.
                    if (query3.moveToFirst()) {
                        // The constructor receives the same 25 values in the same order as every
                        // other path.
                        _result2 = new RoomTrip(query3.isNull(tripIdIndex2) ? null : query3.getString(tripIdIndex2), query3.getInt(currentUserIdIndex2), query3.getInt(fromWatchIndex2), query3.getInt(synchronizedNewIndex2) != 0, query3.getInt(inProgressIndex2), query3.isNull(nameIndex2) ? null : query3.getString(nameIndex2), query3.getLong(dateIndex2), query3.getLong(modifyTimeIndex2), query3.getInt(activityTypeIndex2), query3.isNull(activityTypeEnumIndex2) ? null : query3.getString(activityTypeEnumIndex2), query3.getLong(timeElapsedIndex2), query3.getLong(downhillTimeElapsedIndex2), query3.getLong(uphillTimeElapsedIndex2), query3.getLong(restTimeElapsedIndex2), query3.getFloat(totalDistanceIndex2), query3.getFloat(uphillDistanceIndex2), query3.getFloat(downhillDistanceIndex2), query3.getFloat(caloriesIndex2), query3.getFloat(avgSpeedIndex2), query3.getFloat(maxSpeedIndex2), query3.getFloat(paceIndex2), query3.isNull(previewImageIndex2) ? null : query3.getBlob(previewImageIndex2), query3.isNull(localPhotoPathIndex2) ? null : query3.getString(localPhotoPathIndex2), query3.getFloat(lowestElevationIndex2), query3.getFloat(highestElevationIndex2));
                    }
                    // The single RoomTrip, or null, is returned after the finally block runs.
                    return _result2;
                } finally {
                    // Closing the cursor first means it no longer uses the statement when the
                    // statement is released.
                    query3.close();
                    // For kind 11 this is the only release, since finalize has no kind 11 case.
                    query.release();
                }
        }
    }

    /**
     * List read: dispatches on kind, handling kinds 0 to 3 inline and passing the rest to per-kind
     * helpers or the fallback. Every path returns a new list with one RoomTrip per row in cursor
     * order, so an empty result gives an empty list, never null.
     */
    public final ArrayList loadTrips() {
        // Locals are taken once and shared by the inline cases 0 to 3; the helpers read the fields
        // themselves.
        int i = this.kind;
        RoomSQLiteQuery query = this.query;
        RoomTripDao dao = this.database;
        switch (i) {
            // Kind 0 inline path: reads every row, then closes the cursor and releases the
            // statement.
            case 0:
                // The try that follows owns this cursor; the finally block closes it on every
                // exit.
                Cursor query2 = CursorQueryUtil.query(dao.database, query);
                try {
                    // The 25 column positions are resolved once by name before the loop.
                    int tripIdIndex = t_2.m(query2, "trip_id");
                    int currentUserIdIndex = t_2.m(query2, "current_user_id");
                    int fromWatchIndex = t_2.m(query2, "from_watch");
                    int synchronizedNewIndex = t_2.m(query2, "synchronized_new");
                    int inProgressIndex = t_2.m(query2, "in_progress");
                    int nameIndex = t_2.m(query2, "name");
                    int dateIndex = t_2.m(query2, "date");
                    int modifyTimeIndex = t_2.m(query2, "modify_time");
                    int activityTypeIndex = t_2.m(query2, "activity_type");
                    int activityTypeEnumIndex = t_2.m(query2, "activity_type_enum");
                    int timeElapsedIndex = t_2.m(query2, "time_elapsed");
                    int downhillTimeElapsedIndex = t_2.m(query2, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex = t_2.m(query2, "uphill_time_elapsed");
                    int restTimeElapsedIndex = t_2.m(query2, "rest_time_elapsed");
                    int totalDistanceIndex = t_2.m(query2, "total_distance");
                    int uphillDistanceIndex = t_2.m(query2, "uphill_distance");
                    int downhillDistanceIndex = t_2.m(query2, "downhill_distance");
                    int caloriesIndex = t_2.m(query2, "calories");
                    int avgSpeedIndex = t_2.m(query2, "avg_speed");
                    int maxSpeedIndex = t_2.m(query2, "max_speed");
                    int paceIndex = t_2.m(query2, "pace");
                    int previewImageIndex = t_2.m(query2, "preview_image");
                    int localPhotoPathIndex = t_2.m(query2, "local_photo_path");
                    int lowestElevationIndex = t_2.m(query2, "lowest_elevation");
                    int highestElevationIndex = t_2.m(query2, "highest_elevation");
                    // Capacity is the row count, so no resizing happens while rows are added.
                    ArrayList _tmpResult = new ArrayList(query2.getCount());
                    // Starts before the first row and stops after the last; with no rows nothing
                    // is added.
                    while (query2.moveToNext()) {
                        // Same row conversion as the helpers: null on SQL NULL for the five
                        // nullable columns, a boolean from synchronized_new by comparison with 0,
                        // and primitive getters for the rest.
                        _tmpResult.add(new RoomTrip(query2.isNull(tripIdIndex) ? null : query2.getString(tripIdIndex), query2.getInt(currentUserIdIndex), query2.getInt(fromWatchIndex), query2.getInt(synchronizedNewIndex) != 0, query2.getInt(inProgressIndex), query2.isNull(nameIndex) ? null : query2.getString(nameIndex), query2.getLong(dateIndex), query2.getLong(modifyTimeIndex), query2.getInt(activityTypeIndex), query2.isNull(activityTypeEnumIndex) ? null : query2.getString(activityTypeEnumIndex), query2.getLong(timeElapsedIndex), query2.getLong(downhillTimeElapsedIndex), query2.getLong(uphillTimeElapsedIndex), query2.getLong(restTimeElapsedIndex), query2.getFloat(totalDistanceIndex), query2.getFloat(uphillDistanceIndex), query2.getFloat(downhillDistanceIndex), query2.getFloat(caloriesIndex), query2.getFloat(avgSpeedIndex), query2.getFloat(maxSpeedIndex), query2.getFloat(paceIndex), query2.isNull(previewImageIndex) ? null : query2.getBlob(previewImageIndex), query2.isNull(localPhotoPathIndex) ? null : query2.getString(localPhotoPathIndex), query2.getFloat(lowestElevationIndex), query2.getFloat(highestElevationIndex)));
                    }
                    // The finally block runs before the list reaches call().
                    return _tmpResult;
                } finally {
                    // The cursor is closed before the statement is released.
                    query2.close();
                    // Kind 0 has no finalize case, so its statement is released here.
                    query.release();
                }
            // Kind 1 inline path; it follows the same steps as kind 0, including releasing the
            // statement in finally.
            case 1:
                // A separate cursor for kind 1, closed by this case's own finally block.
                Cursor query3 = CursorQueryUtil.query(dao.database, query);
                try {
                    // Positions are resolved by name; the variables carry a 2 suffix only to keep
                    // them apart from kind 0's within the same switch.
                    int tripIdIndex2 = t_2.m(query3, "trip_id");
                    int currentUserIdIndex2 = t_2.m(query3, "current_user_id");
                    int fromWatchIndex2 = t_2.m(query3, "from_watch");
                    int synchronizedNewIndex2 = t_2.m(query3, "synchronized_new");
                    int inProgressIndex2 = t_2.m(query3, "in_progress");
                    int nameIndex2 = t_2.m(query3, "name");
                    int dateIndex2 = t_2.m(query3, "date");
                    int modifyTimeIndex2 = t_2.m(query3, "modify_time");
                    int activityTypeIndex2 = t_2.m(query3, "activity_type");
                    int activityTypeEnumIndex2 = t_2.m(query3, "activity_type_enum");
                    int timeElapsedIndex2 = t_2.m(query3, "time_elapsed");
                    int downhillTimeElapsedIndex2 = t_2.m(query3, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex2 = t_2.m(query3, "uphill_time_elapsed");
                    int restTimeElapsedIndex2 = t_2.m(query3, "rest_time_elapsed");
                    int totalDistanceIndex2 = t_2.m(query3, "total_distance");
                    int uphillDistanceIndex2 = t_2.m(query3, "uphill_distance");
                    int downhillDistanceIndex2 = t_2.m(query3, "downhill_distance");
                    int caloriesIndex2 = t_2.m(query3, "calories");
                    int avgSpeedIndex2 = t_2.m(query3, "avg_speed");
                    int maxSpeedIndex2 = t_2.m(query3, "max_speed");
                    int paceIndex2 = t_2.m(query3, "pace");
                    int previewImageIndex2 = t_2.m(query3, "preview_image");
                    int localPhotoPathIndex2 = t_2.m(query3, "local_photo_path");
                    int lowestElevationIndex2 = t_2.m(query3, "lowest_elevation");
                    int highestElevationIndex2 = t_2.m(query3, "highest_elevation");
                    // Presized list; an empty cursor gives an empty list.
                    ArrayList _tmpResult2 = new ArrayList(query3.getCount());
                    // One pass per row, in cursor order.
                    while (query3.moveToNext()) {
                        // Identical mapping to the kind 0 case, using this case's positions.
                        _tmpResult2.add(new RoomTrip(query3.isNull(tripIdIndex2) ? null : query3.getString(tripIdIndex2), query3.getInt(currentUserIdIndex2), query3.getInt(fromWatchIndex2), query3.getInt(synchronizedNewIndex2) != 0, query3.getInt(inProgressIndex2), query3.isNull(nameIndex2) ? null : query3.getString(nameIndex2), query3.getLong(dateIndex2), query3.getLong(modifyTimeIndex2), query3.getInt(activityTypeIndex2), query3.isNull(activityTypeEnumIndex2) ? null : query3.getString(activityTypeEnumIndex2), query3.getLong(timeElapsedIndex2), query3.getLong(downhillTimeElapsedIndex2), query3.getLong(uphillTimeElapsedIndex2), query3.getLong(restTimeElapsedIndex2), query3.getFloat(totalDistanceIndex2), query3.getFloat(uphillDistanceIndex2), query3.getFloat(downhillDistanceIndex2), query3.getFloat(caloriesIndex2), query3.getFloat(avgSpeedIndex2), query3.getFloat(maxSpeedIndex2), query3.getFloat(paceIndex2), query3.isNull(previewImageIndex2) ? null : query3.getBlob(previewImageIndex2), query3.isNull(localPhotoPathIndex2) ? null : query3.getString(localPhotoPathIndex2), query3.getFloat(lowestElevationIndex2), query3.getFloat(highestElevationIndex2)));
                    }
                    // Returned after the finally block closes the cursor and releases the
                    // statement.
                    return _tmpResult2;
                } finally {
                    // The cursor is closed first.
                    query3.close();
                    // Kind 1's only release.
                    query.release();
                }
            // Kind 2 inline path with the same read, map and release steps as kinds 0 and 1.
            case 2:
                // Cursor for kind 2, owned by the try block that follows.
                Cursor query4 = CursorQueryUtil.query(dao.database, query);
                try {
                    // Column lookups with a 3 suffix so they don't clash with the earlier cases in
                    // this switch.
                    int tripIdIndex3 = t_2.m(query4, "trip_id");
                    int currentUserIdIndex3 = t_2.m(query4, "current_user_id");
                    int fromWatchIndex3 = t_2.m(query4, "from_watch");
                    int synchronizedNewIndex3 = t_2.m(query4, "synchronized_new");
                    int inProgressIndex3 = t_2.m(query4, "in_progress");
                    int nameIndex3 = t_2.m(query4, "name");
                    int dateIndex3 = t_2.m(query4, "date");
                    int modifyTimeIndex3 = t_2.m(query4, "modify_time");
                    int activityTypeIndex3 = t_2.m(query4, "activity_type");
                    int activityTypeEnumIndex3 = t_2.m(query4, "activity_type_enum");
                    int timeElapsedIndex3 = t_2.m(query4, "time_elapsed");
                    int downhillTimeElapsedIndex3 = t_2.m(query4, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex3 = t_2.m(query4, "uphill_time_elapsed");
                    int restTimeElapsedIndex3 = t_2.m(query4, "rest_time_elapsed");
                    int totalDistanceIndex3 = t_2.m(query4, "total_distance");
                    int uphillDistanceIndex3 = t_2.m(query4, "uphill_distance");
                    int downhillDistanceIndex3 = t_2.m(query4, "downhill_distance");
                    int caloriesIndex3 = t_2.m(query4, "calories");
                    int avgSpeedIndex3 = t_2.m(query4, "avg_speed");
                    int maxSpeedIndex3 = t_2.m(query4, "max_speed");
                    int paceIndex3 = t_2.m(query4, "pace");
                    int previewImageIndex3 = t_2.m(query4, "preview_image");
                    int localPhotoPathIndex3 = t_2.m(query4, "local_photo_path");
                    int lowestElevationIndex3 = t_2.m(query4, "lowest_elevation");
                    int highestElevationIndex3 = t_2.m(query4, "highest_elevation");
                    // Capacity is the row count.
                    ArrayList _tmpResult3 = new ArrayList(query4.getCount());
                    // Reads each row once, in cursor order.
                    while (query4.moveToNext()) {
                        // Same mapping as the other cases; synchronized_new becomes a boolean by
                        // comparison with 0.
                        _tmpResult3.add(new RoomTrip(query4.isNull(tripIdIndex3) ? null : query4.getString(tripIdIndex3), query4.getInt(currentUserIdIndex3), query4.getInt(fromWatchIndex3), query4.getInt(synchronizedNewIndex3) != 0, query4.getInt(inProgressIndex3), query4.isNull(nameIndex3) ? null : query4.getString(nameIndex3), query4.getLong(dateIndex3), query4.getLong(modifyTimeIndex3), query4.getInt(activityTypeIndex3), query4.isNull(activityTypeEnumIndex3) ? null : query4.getString(activityTypeEnumIndex3), query4.getLong(timeElapsedIndex3), query4.getLong(downhillTimeElapsedIndex3), query4.getLong(uphillTimeElapsedIndex3), query4.getLong(restTimeElapsedIndex3), query4.getFloat(totalDistanceIndex3), query4.getFloat(uphillDistanceIndex3), query4.getFloat(downhillDistanceIndex3), query4.getFloat(caloriesIndex3), query4.getFloat(avgSpeedIndex3), query4.getFloat(maxSpeedIndex3), query4.getFloat(paceIndex3), query4.isNull(previewImageIndex3) ? null : query4.getBlob(previewImageIndex3), query4.isNull(localPhotoPathIndex3) ? null : query4.getString(localPhotoPathIndex3), query4.getFloat(lowestElevationIndex3), query4.getFloat(highestElevationIndex3)));
                    }
                    // Returned once the finally block has cleaned up.
                    return _tmpResult3;
                } finally {
                    // The cursor is closed before the release.
                    query4.close();
                    // The statement is released here; finalize has no kind 2 case.
                    query.release();
                }
            // Kind 3 inline path, the last inline case; it releases the statement like kinds 0 to
            // 2.
            case 3:
                // Cursor for kind 3, closed in the finally block below.
                Cursor query5 = CursorQueryUtil.query(dao.database, query);
                try {
                    // Positions use a 4 suffix, unique within this switch.
                    int tripIdIndex4 = t_2.m(query5, "trip_id");
                    int currentUserIdIndex4 = t_2.m(query5, "current_user_id");
                    int fromWatchIndex4 = t_2.m(query5, "from_watch");
                    int synchronizedNewIndex4 = t_2.m(query5, "synchronized_new");
                    int inProgressIndex4 = t_2.m(query5, "in_progress");
                    int nameIndex4 = t_2.m(query5, "name");
                    int dateIndex4 = t_2.m(query5, "date");
                    int modifyTimeIndex4 = t_2.m(query5, "modify_time");
                    int activityTypeIndex4 = t_2.m(query5, "activity_type");
                    int activityTypeEnumIndex4 = t_2.m(query5, "activity_type_enum");
                    int timeElapsedIndex4 = t_2.m(query5, "time_elapsed");
                    int downhillTimeElapsedIndex4 = t_2.m(query5, "downhill_time_elapsed");
                    int uphillTimeElapsedIndex4 = t_2.m(query5, "uphill_time_elapsed");
                    int restTimeElapsedIndex4 = t_2.m(query5, "rest_time_elapsed");
                    int totalDistanceIndex4 = t_2.m(query5, "total_distance");
                    int uphillDistanceIndex4 = t_2.m(query5, "uphill_distance");
                    int downhillDistanceIndex4 = t_2.m(query5, "downhill_distance");
                    int caloriesIndex4 = t_2.m(query5, "calories");
                    int avgSpeedIndex4 = t_2.m(query5, "avg_speed");
                    int maxSpeedIndex4 = t_2.m(query5, "max_speed");
                    int paceIndex4 = t_2.m(query5, "pace");
                    int previewImageIndex4 = t_2.m(query5, "preview_image");
                    int localPhotoPathIndex4 = t_2.m(query5, "local_photo_path");
                    int lowestElevationIndex4 = t_2.m(query5, "lowest_elevation");
                    int highestElevationIndex4 = t_2.m(query5, "highest_elevation");
                    // Presized from the cursor's row count.
                    ArrayList _tmpResult4 = new ArrayList(query5.getCount());
                    // One RoomTrip per row until moveToNext returns false.
                    while (query5.moveToNext()) {
                        // Same 25-value mapping as every other path.
                        _tmpResult4.add(new RoomTrip(query5.isNull(tripIdIndex4) ? null : query5.getString(tripIdIndex4), query5.getInt(currentUserIdIndex4), query5.getInt(fromWatchIndex4), query5.getInt(synchronizedNewIndex4) != 0, query5.getInt(inProgressIndex4), query5.isNull(nameIndex4) ? null : query5.getString(nameIndex4), query5.getLong(dateIndex4), query5.getLong(modifyTimeIndex4), query5.getInt(activityTypeIndex4), query5.isNull(activityTypeEnumIndex4) ? null : query5.getString(activityTypeEnumIndex4), query5.getLong(timeElapsedIndex4), query5.getLong(downhillTimeElapsedIndex4), query5.getLong(uphillTimeElapsedIndex4), query5.getLong(restTimeElapsedIndex4), query5.getFloat(totalDistanceIndex4), query5.getFloat(uphillDistanceIndex4), query5.getFloat(downhillDistanceIndex4), query5.getFloat(caloriesIndex4), query5.getFloat(avgSpeedIndex4), query5.getFloat(maxSpeedIndex4), query5.getFloat(paceIndex4), query5.isNull(previewImageIndex4) ? null : query5.getBlob(previewImageIndex4), query5.isNull(localPhotoPathIndex4) ? null : query5.getString(localPhotoPathIndex4), query5.getFloat(lowestElevationIndex4), query5.getFloat(highestElevationIndex4)));
                    }
                    // The list is returned after cleanup runs.
                    return _tmpResult4;
                } finally {
                    // The cursor is closed first.
                    query5.close();
                    // Kind 3's only release.
                    query.release();
                }
            // Kinds 4 to 7 and 9 go to helpers that release the statement after reading; kinds 8,
            // 12, 13 and 14 go to helpers that leave release to finalize.
            case 4:
                return queryTripsForKind4();
            case 5:
                return queryTripsForKind5();
            case 6:
                return queryTripsForKind6();
            case 7:
                return queryTripsForKind7();
            case 8:
                return queryTripsForKind8();
            case 9:
                return queryTripsForKind9();
            case 12:
                return queryTripsForKind12();
            case 13:
                return queryTripsForKind13();
            case 14:
                return queryTripsForKind14();
            // Kinds 10 and 11 arrive here only if loadTrips is called directly, since call() sends
            // them to loadTrip; any kind outside 0 to 14 arrives here too.
            default:
                return queryTripsForOtherKinds();
        }
    }

    // Kinds 10 and 11 load a single trip; all others load a list.
    @Override
    public final Object call() {
        // Returns either a RoomTrip, possibly null, or an ArrayList, so the caller must cast
        // according to the kind it constructed with. Any value other than 10 or 11, including
        // unlisted ones through default, reaches loadTrips.
        switch (this.kind) {
            case 0:
                return loadTrips();
            case 1:
                return loadTrips();
            case 2:
                return loadTrips();
            case 3:
                return loadTrips();
            case 4:
                return loadTrips();
            case 5:
                return loadTrips();
            case 6:
                return loadTrips();
            case 7:
                return loadTrips();
            case 8:
                return loadTrips();
            case 9:
                return loadTrips();
            case 10:
                return loadTrip();
            case 11:
                return loadTrip();
            case 12:
                return loadTrips();
            case 13:
                return loadTrips();
            case 14:
                return loadTrips();
            default:
                return loadTrips();
        }
    }

    // Kinds whose queries don't release the statement after running release it here.
    @Override
    public final void finalize() throws Throwable {
        // finalize runs only when the garbage collector reclaims the instance, so for these five
        // kinds the release happens at some unspecified time after call(). For these kinds
        // super.finalize() is not invoked; every other kind only delegates to super.finalize().
        switch (this.kind) {
            case 8:
                this.query.release();
                return;
            case 10:
                this.query.release();
                return;
            case 12:
                this.query.release();
                return;
            case 13:
                this.query.release();
                return;
            case 14:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
