/*
 * Bundles the database with an insert adapter of kind 8 and the boat_log delete adapter that
 * BatchWriteCallable's two paths use.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class TalvaRiaDao {
   public final DeleteEntityAdapter deleteAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public TalvaRiaDao(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 8);
      this.deleteAdapter = new DeleteEntityAdapter(this, database, 0);
   }
}
