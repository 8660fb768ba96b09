/*
 * Bundles the database with an insert adapter of kind 14 and a kind 3 delete adapter, which falls
 * through to the waypoint table.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class WaypointDao {
   public final DeleteEntityAdapter deleteAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public WaypointDao(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 14);
      this.deleteAdapter = new DeleteEntityAdapter(this, database, 3);
   }
}
