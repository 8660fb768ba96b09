/*
 * Runs the trip table's SQL through Room. Writes run synchronously between database.c() and
 * database.l(). Reads bind a RoomSQLiteQuery in query() and then either run once through
 * TripLoadTask or become a Flow in observe(), which Room re-runs when trip changes. All seven type
 * and date variants funnel into filtered(), which adds only the conditions it is given.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.y_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.room.RoomTrip;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The trip DAO of the app database. Rows are read by TripLoadTask; finished trips are those with
 * in_progress = 0, listed newest first.
 */
public final class RoomTripDao implements TripPointInterface {
    /**
     * Passed to observe() as the tables to watch; a change to a table not named here would not
     * trigger a new emission.
     */
    private static final String[] TRIP_TABLE = {"trip"};

    public final y_2 database;
    public final adapters.SessionDao insertAdapter;
    public final adapters.PointDao updateAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    public RoomTripDao(y_2 database) {
        this.database = database;
        this.insertAdapter = new adapters.SessionDao(this, database, 13);
        this.updateAdapter = new adapters.PointDao(this, database, 3);
        // Compiled once from createQuery and shared; acquire lends the statement out and release
        // must follow, which is why the release sits in the finally block.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM trip WHERE trip_id = ?";
            }
        };
    }

    /**
     * Deletes the row whose trip_id equals tripId. A null id binds NULL, and since trip_id = NULL
     * is never true in SQL, it deletes nothing.
     */
    @Override
    public void addOrSetTrip(String tripId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        if (tripId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tripId);
        }
        // The delete sits between c() and l(); p() runs only when it did not throw, while l() and
        // the release run in any case.
        database.c();
        try {
            statement.executeUpdateDelete();
            database.p();
        } finally {
            database.l();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public void saveTrip(RoomTrip trip) {
        database.assertNotSuspendingTransaction();
        database.c();
        try {
            insertAdapter.f(trip);
            database.p();
        } finally {
            database.l();
        }
    }

    @Override
    public void updateTrip(RoomTrip trip) {
        database.assertNotSuspendingTransaction();
        database.c();
        try {
            updateAdapter.f(trip);
            database.p();
        } finally {
            database.l();
        }
    }

    @Override
    public RoomTrip getTripById(String tripId) {
        // A null tripId binds NULL and so matches no row; the task's result is cast to a single
        // RoomTrip.
        RoomSQLiteQuery query = query("SELECT * FROM trip WHERE trip_id = ?", tripId);
        return (RoomTrip) new TripLoadTask(this, query, 11).call();
    }

    @Override
    public List<RoomTrip> getTrips() {
        return list(query("SELECT * FROM trip ORDER BY date DESC"));
    }

    @Override
    public Flow<List<RoomTrip>> getTrips(List<String> tripIds) {
        // For ids [a, b] the SQL reads ... IN (?,?), and toArray passes a and then b as arguments
        // one and two; this query has no ORDER BY.
        StringBuilder sql = new StringBuilder("SELECT * FROM trip WHERE trip_id IN (");
        appendPlaceholders(sql, tripIds.size());
        sql.append(")");
        return observe(query(sql.toString(), tripIds.toArray()));
    }

    @Override
    public Flow<List<RoomTrip>> observeTrips() {
        return observe(query("SELECT * FROM trip ORDER BY date DESC"));
    }

    @Override
    public Flow<List<RoomTrip>> observeTripsForUser(int userId) {
        return observe(query("SELECT * FROM trip WHERE current_user_id = ? ORDER BY date DESC", userId));
    }

    @Override
    public List<RoomTrip> getTripsInProgress(int userId) {
        // asRoomModel writes in_progress as 1 for a trip not in HISTORY and 0 otherwise, so this
        // method and getFinishedTrips split a user's trips between them.
        return list(query("SELECT * FROM trip WHERE in_progress != 0 AND current_user_id = ? ORDER BY date DESC", userId));
    }

    @Override
    public List<RoomTrip> getFinishedTrips(int userId) {
        return list(query("SELECT * FROM trip WHERE in_progress = 0 AND current_user_id = ? ORDER BY date DESC", userId));
    }

    @Override
    public List<RoomTrip> getTripsByTypes(int userId, List<String> activityTypes) {
        // Each variant passes null for the filters it does not use, and filtered() then leaves
        // those conditions out.
        return filtered(userId, activityTypes, null, null);
    }

    @Override
    public List<RoomTrip> getTripsFromDate(int userId, long fromDate) {
        return filtered(userId, null, fromDate, null);
    }

    @Override
    public List<RoomTrip> getTripsUntilDate(int userId, long untilDate) {
        return filtered(userId, null, null, untilDate);
    }

    @Override
    public List<RoomTrip> getTripsInDateRange(int userId, long fromDate, long untilDate) {
        return filtered(userId, null, fromDate, untilDate);
    }

    @Override
    public List<RoomTrip> getTripsByTypesFromDate(int userId, List<String> activityTypes, long fromDate) {
        return filtered(userId, activityTypes, fromDate, null);
    }

    @Override
    public List<RoomTrip> getTripsByTypesUntilDate(int userId, List<String> activityTypes, long untilDate) {
        return filtered(userId, activityTypes, null, untilDate);
    }

    @Override
    public List<RoomTrip> getTripsByTypesInDateRange(int userId, List<String> activityTypes, long fromDate, long untilDate) {
        return filtered(userId, activityTypes, fromDate, untilDate);
    }

    /** Finished trips of the user, of the given activity types (by their value) and dates. */
    private List<RoomTrip> filtered(int userId, List<String> activityTypes, Long fromDate, Long untilDate) {
        // For userId 5, types [a], fromDate 1000 and no untilDate, the SQL ends current_user_id =
        // ? AND activity_type_enum IN (?) AND date >= ? ORDER BY date DESC, with arguments [5, a,
        // 1000] in placeholder order.
        StringBuilder sql = new StringBuilder("SELECT * FROM trip WHERE in_progress = 0 AND current_user_id = ?");
        List<Object> args = new ArrayList<>();
        args.add(userId);
        if (activityTypes != null) {
            sql.append(" AND activity_type_enum IN (");
            appendPlaceholders(sql, activityTypes.size());
            sql.append(")");
            args.addAll(activityTypes);
        }
        if (fromDate != null) {
            sql.append(" AND date >= ?");
            args.add(fromDate);
        }
        if (untilDate != null) {
            sql.append(" AND date <= ?");
            args.add(untilDate);
        }
        sql.append(" ORDER BY date DESC");
        return list(query(sql.toString(), args.toArray()));
    }

    @SuppressWarnings("unchecked")
    private List<RoomTrip> list(RoomSQLiteQuery query) {
        // The task is called directly, so the query runs now on the calling thread; its untyped
        // result is cast without a check.
        return (List<RoomTrip>) new TripLoadTask(this, query, 4).call();
    }

    @SuppressWarnings("unchecked")
    private Flow<List<RoomTrip>> observe(RoomSQLiteQuery query) {
        // The same bound query serves every re-run; false tells Room not to wrap the run in a
        // transaction.
        return CoroutinesRoom.createFlow(database, false, TRIP_TABLE, () -> (List<RoomTrip>) new TripLoadTask(this, query, 12).call());
    }

    private static void appendPlaceholders(StringBuilder sql, int count) {
        // For a count of 3 this appends ?,?,? and for 0 it appends nothing.
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
    }

    private static RoomSQLiteQuery query(String sql, Object... args) {
        // Binds by 1-based position: null as NULL, a String as text, and anything else as a long
        // through Number, so the Integer userId and Long dates both bind as longs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                query.bindNull(i + 1);
            } else if (arg instanceof String) {
                query.bindString(i + 1, (String) arg);
            } else {
                query.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return query;
    }
}
