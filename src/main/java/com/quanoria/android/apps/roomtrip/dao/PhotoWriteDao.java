/*
 * Bundles the database with an insert adapter of kind 10 and the photo delete adapter used by
 * BatchUpdateCallable.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.y_2;

public final class PhotoWriteDao {
   public final DeleteEntityAdapter deleteAdapter;
   public final y_2 database;
   public final adapters.SessionDao insertAdapter;

   public PhotoWriteDao(final y_2 database) {
      this.database = database;
      this.insertAdapter = new adapters.SessionDao(this, database, 10);
      this.deleteAdapter = new DeleteEntityAdapter(this, database, 1);
   }
}
