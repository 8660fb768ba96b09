/*
 * Runs a batch write against WaypointDao. call() goes to runInTransaction() for every kind and
 * returns gh.t_2.a, with no count of affected rows.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Kind 0 inserts the entities, any other kind deletes them, each in one transaction.
public final class WaypointWriteCallable implements Callable {
   public final int kind;
   public final List entities;
   public final WaypointDao dao;

   public WaypointWriteCallable(final WaypointDao dao, final ArrayList entities, final int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public final Object call() {
      final int kind = this.kind;
      final gh.t_2 unit = gh.t_2.a;
      if (kind != 0) {
         this.runInTransaction();
      } else {
         this.runInTransaction();
      }
      return unit;
   }

   public final gh.t_2 runInTransaction() {
      final gh.t_2 unit = gh.t_2.a;
      final int kind = this.kind;
      final List entities = this.entities;
      final WaypointDao dao = this.dao;
      if (kind == 0) {
         final y_2 database = dao.database;
         // database.p() is reached only after the adapter call returns normally; database.l() in
         // finally runs either way, including when the adapter throws.
         database.c();
         try {
            dao.insertAdapter.g(entities);
            database.p();
         }
         finally {
            database.l();
         }
         return unit;
      }
      final y_2 database = dao.database;
      database.c();
      try {
         // deleteAdapter has kind 3, which takes the default branch, so each entity must be a
         // RoomWaypoint and is deleted from waypoint by primaryId.
         dao.deleteAdapter.e(entities);
         database.p();
      }
      finally {
         database.l();
      }
      return unit;
   }
}
