/*
 * Supplies the database's framework hooks: an InvalidationTracker watching offline_map_entity, an
 * open helper, no automatic migrations, and a DAO that is built on first request and reused
 * afterwards. e(configuration) wraps a SchemaDelegate and two fixed identity strings in a
 * RoomOpenHelper. It then passes that callback to the configuration's own helper factory, so the
 * factory and file name the caller chose decide how the file is opened.
 */
package com.quanoria.android.apps.roomofflinemaps;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.SchemaDelegate;

import com.google.android.gms.internal.wearable.v0_2;

import app.storage.OfflineMapDao;
import app.storage.StorageDaos;

import migration.SchemaMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class OfflineMapsDatabase_Impl extends OfflineMapsDatabase {
   /**
    * Written only inside the synchronized block of offlineMapDao(); volatile lets the unlocked
    * first read see an instance that another thread has fully built.
    */
   public volatile StorageDaos storageDaos;

   @Override
   public final InvalidationTracker d() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "offline_map_entity");
   }

   @Override
   public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(
   this, 1, 2), "76aea771f8947617ca7e4c61b2a71bc1", "9a2dda652e41215888320e9d542ee30a");
      Context context = configuration.context;
      v0_2.n(context, "context");
      SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final List f(LinkedHashMap autoMigrationSpecs) {
      // The array is empty, so no migration is returned, whatever specs are passed in.
      return Arrays.asList(new SchemaMigration[0]);
   }

   @Override
   public final Set h() {
      return new HashSet<>();
   }

   @Override
   public final Map i() {
      final HashMap map = new HashMap<>();
      map.put(OfflineMapDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final OfflineMapDao offlineMapDao() {
      if (this.storageDaos != null) {
         return this.storageDaos;
      } else {
         // The second null check under the lock stops two threads that both saw null from each
         // creating a StorageDaos; the later thread finds the field set and returns the first
         // instance.
         synchronized(this) {
            if(this.storageDaos == null) {
               this.storageDaos = new StorageDaos(this);
            }

            return this.storageDaos;
         }
      }
   }
}
