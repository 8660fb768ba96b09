/*
 * Binds a RoomQuickTrip to whichever quick_trip statement b() returns for the kind. Kind 0 fills
 * the DELETE's single primaryId placeholder; any other kind fills all eight placeholders of the
 * UPDATE. d() only casts the entity and hands it to bindEntity().
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.f_2;
import androidx.room.y_2;

import app.data.room.RoomQuickTrip;

import sqlite.BindableStatement;

// Kind 0 is the delete statement, any other kind the update statement.
public final class QuickTripUpdateAdapter extends f_2 {
   public final int kind;

   public QuickTripUpdateAdapter(final y_2 database, final int kind) {
      super(database, 0);
      this.kind = kind;
   }

   @Override
   public final void d(final BindableStatement statement, final Object entity) {
      if (this.kind == 0) {
         this.bindEntity(statement, (RoomQuickTrip) entity);
         return;
      }
      this.bindEntity(statement, (RoomQuickTrip) entity);
   }

   public final void bindEntity(final BindableStatement statement, final RoomQuickTrip roomQuickTrip) {
      if (this.kind == 0) {
         final Long primaryId = roomQuickTrip.primaryId;
         if (primaryId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, primaryId);
         }
         return;
      }
      // Indexes 1 to 7 follow the SET list in b() in order, so reordering that list means
      // renumbering these binds. quickTripId goes to `id` and averageSpeed to `avg_speed`.
      final Long primaryId = roomQuickTrip.primaryId;
      if (primaryId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, primaryId);
      }
      String tripId = roomQuickTrip.tripId;
      if (tripId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, tripId);
      }
      statement.bindLong(3, roomQuickTrip.quickTripId);
      statement.bindLong(4, roomQuickTrip.timeElapsed);
      statement.bindDouble(5, roomQuickTrip.distance);
      statement.bindDouble(6, roomQuickTrip.averageSpeed);
      statement.bindDouble(7, roomQuickTrip.maxSpeed);
      // primaryId is bound again for the WHERE. A trip with primaryId 5 sets `primaryId` to 5 and
      // matches `primaryId` = 5, so that row is rewritten in place; a null id matches no row.
      final Long wherePrimaryId = roomQuickTrip.primaryId;
      if (wherePrimaryId == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, wherePrimaryId);
      }
   }

   @Override
   public final String b() {
      String s;
      if (this.kind != 0) {
         s = "UPDATE OR ABORT `quick_trip` SET `primaryId` = ?,`trip_id` = ?,`id` = ?,`time_elapsed` = ?,`distance` = ?,`avg_speed` = ?,`max_speed` = ? WHERE `primaryId` = ?";
      }
      else {
         s = "DELETE FROM `quick_trip` WHERE `primaryId` = ?";
      }
      return s;
   }
}
