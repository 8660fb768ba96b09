package com.quanoria.android.apps.roomofflinemaps;

import androidx.room.y_2;

import app.storage.OfflineMapDao;

/**
 * The Room database of downloaded offline map areas. OfflineMapsDatabase_Impl supplies the schema
 * and the DAO; y_2 (RoomDatabase) hands Room's hooks on to it.
 */
public abstract class OfflineMapsDatabase extends y_2 {
    public abstract OfflineMapDao offlineMapDao();

    @Override
    public void clearAllTables() {
        clearTables("offline_map_entity");
    }
}
