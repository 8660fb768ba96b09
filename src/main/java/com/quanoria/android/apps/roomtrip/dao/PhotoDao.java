/*
 * Holds the database that QueryResultCallable queries, plus two adapters built on it with fixed
 * kinds 9 and 2.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class PhotoDao implements QuickTripDao {
   public final adapters.PointDao updateAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public PhotoDao(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 9);
      this.updateAdapter = new adapters.PointDao(this, database, 2);
   }
}
