/*
 * Room database implementation. It lists the tables to watch for changes, builds the SQLite open
 * helper, reports migrations and type converters, and creates DAO objects lazily. Each DAO
 * accessor uses double-checked locking on a volatile field: the first caller builds the instance
 * under the database's monitor, and later callers get it without locking. f returns an empty
 * migration list and h returns an empty set.
 */
package com.quanoria.android.apps.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.quanoria.android.apps.roomtrip.dao.TalvaRiaDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao;
import com.quanoria.android.apps.roomtrip.dao.PhotoDao;
import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao;
import com.quanoria.android.apps.roomtrip.dao.QuickTripDao2;
import com.quanoria.android.apps.roomtrip.dao.TripUtils;
import com.quanoria.android.apps.roomtrip.dao.TripPointDao;
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface;
import com.quanoria.android.apps.roomtrip.dao.RoomTripDao;
import com.quanoria.android.apps.roomtrip.dao.TextSizes;
import com.quanoria.android.apps.roomtrip.dao.WaypointDao;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import app.database.schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances. Each is written at most once under synchronized(this), and volatile
     * publication lets the unlocked fast-path read see a fully built object.
     */
    public volatile RoomTripDao roomTripDao;
    public volatile TripPointDao tripPointDao;
    public volatile com.quanoria.android.apps.roomtrip.dao.QuickTripDao2 quickTripDao2;
    public volatile com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao photoWriteDao;
    public volatile com.quanoria.android.apps.roomtrip.dao.WaypointDao waypointDao;
    public volatile TalvaRiaDao talvaRiaDao;
    public volatile PhotoDao photoDao;

    @Override
    public final InvalidationTracker d() {
        // Lists the ten table names whose changes the tracker watches. Both maps are empty, so no
        // shadow tables or view-to-table links are registered.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"trip", "user", "trip_point", "quick_trip", "waypoint", "photo", "offline_map", "ski_resort", "boat_log", "park_resort"});
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        // The two hash strings are identity hashes that Room compares with those stored in an
        // existing database file. They must change whenever the schema changes; otherwise Room
        // cannot tell a stale file apart from the current schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new SchemaDelegate(this, 12, 1), "00db791572b6fb126a520bb3bbc5ed3f", "5d834d6e9926260e8c99f3cc0bfcf2f7");
        Context context = configuration.context;
        v0_2.n(context, "context");
        // The helper configuration carries the context, the database name and the Room open helper
        // as callback. Both trailing flags are passed as false.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, roomOpenHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List f(LinkedHashMap specs) {
        // Returns an empty migration list regardless of the specs map passed in.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set h() {
        // Returns a new empty set on each call.
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Maps each listed class to an empty list, so none of them declares a required type
        // converter. A new map is built on every call.
        HashMap typeConverters = new HashMap();
        typeConverters.put(TextSizes.class, Collections.emptyList());
        typeConverters.put(TripPointInterface.class, Collections.emptyList());
        typeConverters.put(TripPointDao.class, Collections.emptyList());
        typeConverters.put(com.quanoria.android.apps.roomtrip.dao.QuickTripDao2.class, Collections.emptyList());
        typeConverters.put(com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao.class, Collections.emptyList());
        typeConverters.put(com.quanoria.android.apps.roomtrip.dao.WaypointDao.class, Collections.emptyList());
        typeConverters.put(com.quanoria.android.apps.roomtrip.dao.RoomTripDaoHelper.class, Collections.emptyList());
        typeConverters.put(TripUtils.class, Collections.emptyList());
        typeConverters.put(TalvaRiaDao.class, Collections.emptyList());
        typeConverters.put(com.quanoria.android.apps.roomtrip.dao.QuickTripDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final TalvaRiaDao talvaRiaDao() {
        // This is the fast path without locking. The second null check inside synchronized stops
        // two threads that both saw null from building two instances.
        if(this.talvaRiaDao != null) {
            return this.talvaRiaDao;
        }
        synchronized(this) {
            if(this.talvaRiaDao == null) {
                this.talvaRiaDao = new TalvaRiaDao(this);
            }
            return this.talvaRiaDao;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final com.quanoria.android.apps.roomtrip.dao.QuickTripDao quickTripDao() {
        // The instance cached here is a PhotoDao held in the photoDao field, handed out under the
        // QuickTripDao type.
        if(this.photoDao != null) {
            return this.photoDao;
        }
        synchronized(this) {
            if(this.photoDao == null) {
                this.photoDao = new PhotoDao(this);
            }
            return this.photoDao;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao photoWriteDao() {
        if(this.photoWriteDao != null) {
            return this.photoWriteDao;
        }
        synchronized(this) {
            if(this.photoWriteDao == null) {
                this.photoWriteDao = new PhotoWriteDao(this);
            }
            return this.photoWriteDao;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final com.quanoria.android.apps.roomtrip.dao.QuickTripDao2 quickTripDao2() {
        if(this.quickTripDao2 != null) {
            return this.quickTripDao2;
        }
        synchronized(this) {
            if(this.quickTripDao2 == null) {
                this.quickTripDao2 = new com.quanoria.android.apps.roomtrip.dao.QuickTripDao2(this);
            }
            return this.quickTripDao2;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final TripPointDao tripPointDao() {
        if(this.tripPointDao != null) {
            return this.tripPointDao;
        }
        synchronized(this) {
            if(this.tripPointDao == null) {
                this.tripPointDao = new TripPointDao(this);
            }
            return this.tripPointDao;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final TripPointInterface tripPointInterface() {
        // Cached in the roomTripDao field and handed out as a TripPointInterface.
        if(this.roomTripDao != null) {
            return this.roomTripDao;
        }
        synchronized(this) {
            if(this.roomTripDao == null) {
                this.roomTripDao = new RoomTripDao(this);
            }
            return this.roomTripDao;
        }
    }

    @Override  // com.quanoria.android.apps.room.AppDatabase
    public final com.quanoria.android.apps.roomtrip.dao.WaypointDao waypointDao() {
        if(this.waypointDao != null) {
            return this.waypointDao;
        }
        synchronized(this) {
            if(this.waypointDao == null) {
                this.waypointDao = new com.quanoria.android.apps.roomtrip.dao.WaypointDao(this);
            }
            return this.waypointDao;
        }
    }
}
