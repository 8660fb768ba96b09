/*
 * Runs a park resort query on the PhotoDao's database and maps rows to RoomParkResort objects from
 * the id, latitude, longitude, name and park_trails columns. Kind 0 returns an ArrayList of every
 * row. Any other kind returns one object for the first row, or null when the cursor has no rows.
 * Both paths close the cursor in finally, even when reading a column throws.
 */
package com.quanoria.android.apps.roomtrip.dao;

import android.database.Cursor;

import androidx.room.d0_2;

import dbutil.CursorQueryUtil;

import app.data.room.RoomParkResort;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Kind 0 lists all rows and keeps the query until finalize; any other kind reads the first row and releases the query.
public final class QueryResultCallable implements Callable {
   public final int kind;
   public final d0_2 query;
   public final PhotoDao dao;

   public QueryResultCallable(final PhotoDao dao, final d0_2 query, final int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final void finalize() throws Throwable {
      // For kind 0, call() never calls query.b(), so this is the only place it happens. Other
      // kinds already called it in call() and go on to the inherited finalize.
      if (this.kind == 0) {
         this.query.b();
         return;
      }
      super.finalize();
   }

   @Override
   public final Object call() {
      final int kind = this.kind;
      String parkTrails = null;
      Object result = null;
      final d0_2 query = this.query;
      final PhotoDao dao = this.dao;
      if (kind == 0) {
         final Cursor cursor = CursorQueryUtil.query(dao.database, query);
         ArrayList list;
         try {
            final int columnId = androidx.navigation.t_2.m(cursor, "id");
            final int columnLatitude = androidx.navigation.t_2.m(cursor, "latitude");
            final int columnLongitude = androidx.navigation.t_2.m(cursor, "longitude");
            final int columnName = androidx.navigation.t_2.m(cursor, "name");
            final int columnParkTrails = androidx.navigation.t_2.m(cursor, "park_trails");
            // Sized from getCount, so the list need not grow while it fills; an empty result gives
            // an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               final long id = cursor.getLong(columnId);
               final double latitude = cursor.getDouble(columnLatitude);
               final double longitude = cursor.getDouble(columnLongitude);
               // name and park_trails are nullable and are read as null for SQL NULL; id, latitude
               // and longitude are read with no null check.
               final String name = cursor.isNull(columnName) ? null : cursor.getString(columnName);
               final String trails = cursor.isNull(columnParkTrails) ? null : cursor.getString(columnParkTrails);
               list.add(new RoomParkResort(id, latitude, longitude, name, trails));
            }
         }
         finally {
            cursor.close();
         }
         return list;
      }
      final Cursor cursor = CursorQueryUtil.query(dao.database, query);
      try {
         final int columnId = androidx.navigation.t_2.m(cursor, "id");
         final int columnLatitude = androidx.navigation.t_2.m(cursor, "latitude");
         final int columnLongitude = androidx.navigation.t_2.m(cursor, "longitude");
         final int columnName = androidx.navigation.t_2.m(cursor, "name");
         final int columnParkTrails = androidx.navigation.t_2.m(cursor, "park_trails");
         // Rows after the first are ignored. A NULL park_trails leaves parkTrails null in the
         // object that is built.
         if (cursor.moveToFirst()) {
            final long id = cursor.getLong(columnId);
            final double latitude = cursor.getDouble(columnLatitude);
            final double longitude = cursor.getDouble(columnLongitude);
            final String name = cursor.isNull(columnName) ? null : cursor.getString(columnName);
            if (!cursor.isNull(columnParkTrails)) {
               parkTrails = cursor.getString(columnParkTrails);
               result = parkTrails;
            }
            result = new RoomParkResort(id, latitude, longitude, name, parkTrails);
         }
      }
      finally {
         // query.b() follows the close even when reading throws, so a query of this kind serves a
         // single call.
         cursor.close();
         query.b();
      }
      return result;
   }
}
