package com.quanoria.android.apps.room;

import androidx.room.y_2;

import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2;
import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface;
import com.quanoria.android.apps.roomtrip.dao.WaypointDao;

/**
 * The app's Room database (trips, points, photos, boat logs, resorts). AppDatabase_Impl supplies
 * the schema and the DAOs; y_2 (RoomDatabase) hands Room's hooks on to it.
 */
public abstract class AppDatabase extends y_2 {
    public abstract TalvaRiaDao talvaRiaDao();

    public abstract QuickTripDao quickTripDao();

    public abstract PhotoWriteDao photoWriteDao();

    public abstract QuickTripDao2 quickTripDao2();

    public abstract TripPointDao tripPointDao();

    public abstract TripPointInterface tripPointInterface();

    public abstract WaypointDao waypointDao();

    @Override
    public void clearAllTables() {
        clearTables("trip", "user", "trip_point", "quick_trip", "waypoint", "photo", "offline_map", "ski_resort", "boat_log", "park_resort");
    }
}
