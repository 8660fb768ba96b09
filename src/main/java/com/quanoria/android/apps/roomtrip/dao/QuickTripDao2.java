/*
 * Holds the database, an insert adapter of kind 11 and a kind 0 QuickTripUpdateAdapter, whose
 * DELETE statement QuickTripWriteCallable uses for non-insert kinds.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class QuickTripDao2 {
   public final QuickTripUpdateAdapter updateAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public QuickTripDao2(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 11);
      this.updateAdapter = new QuickTripUpdateAdapter(database, 0);
      new QuickTripUpdateAdapter(database, 1);
   }
}
