/*
 * Bundles the database with an insert adapter of kind 12 and the trip_point delete adapter that
 * TripPointWriteCallable uses.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class TripPointDao {
   public final DeleteEntityAdapter deleteAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public TripPointDao(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 12);
      this.deleteAdapter = new DeleteEntityAdapter(this, database, 2);
   }
}
