package com.quanoria.android.apps.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.y_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2;
import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface;
import com.quanoria.android.apps.roomtrip.dao.WaypointDao;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Room database (trips, points, photos, boat logs, resorts). AppDatabase_Impl supplies
 * the schema and the DAOs; this class hands Room's hooks on to it.
 */
public abstract class AppDatabase extends y_2 {
    public abstract InvalidationTracker d();

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration configuration);

    public abstract List f(LinkedHashMap specs);

    public abstract Set h();

    public abstract Map i();

    public abstract TalvaRiaDao talvaRiaDao();

    public abstract QuickTripDao quickTripDao();

    public abstract PhotoWriteDao photoWriteDao();

    public abstract QuickTripDao2 quickTripDao2();

    public abstract TripPointDao tripPointDao();

    public abstract TripPointInterface tripPointInterface();

    public abstract WaypointDao waypointDao();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(configuration);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return f(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        String[] tables = {"trip", "user", "trip_point", "quick_trip", "waypoint", "photo", "offline_map", "ski_resort", "boat_log", "park_resort"};
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
