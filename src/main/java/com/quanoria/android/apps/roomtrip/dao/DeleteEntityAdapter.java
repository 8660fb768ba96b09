/*
 * Deletes one row per entity by its key. b() returns the DELETE statement for the table the kind
 * picks, and d() binds that entity's key to the statement's only placeholder. Both methods switch
 * on the same kind, which keeps them paired. Kinds 0 and 1 bind a String key; kind 2 and every
 * other value bind a Long.
 */
package com.quanoria.android.apps.roomtrip.dao;

import androidx.room.f_2;
import androidx.room.y_2;

import app.data.room.RoomTalvaRia;
import app.data.room.RoomPhoto;
import app.data.room.RoomTripPoint;
import app.data.room.RoomWaypoint;

import sqlite.BindableStatement;

// The kind selects the table: 0 boat log, 1 photo, 2 trip point, any other waypoint.
public final class DeleteEntityAdapter extends f_2 {
   /**
    * Fixed at construction, and it must match the entity type the caller passes, because d() casts
    * to that type.
    */
   public final int kind;
   public final Object owner;

   public DeleteEntityAdapter(final Object owner, final y_2 database, final int kind) {
      super(database, 0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void d(final BindableStatement statement, final Object entity) {
      switch (this.kind) {
         case 0: {
            final String primaryId = ((RoomTalvaRia) entity).primaryId;
            // A null key binds NULL, and `log_id` = NULL is never true in SQL, so such an entity
            // deletes no row; the same holds in every branch.
            if (primaryId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, primaryId);
            }
            return;
         }
         // Example: for kind 1 and a RoomPhoto with photoId "p7", "p7" is bound to the placeholder
         // of the photo statement that b() returns.
         case 1: {
            final String photoId = ((RoomPhoto) entity).photoId;
            if (photoId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, photoId);
            }
            return;
         }
         case 2: {
            final Long primaryId = ((RoomTripPoint) entity).primaryId;
            if (primaryId == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primaryId);
            }
            return;
         }
         // WaypointDao passes kind 3, which lands here. Any unknown value also lands here, so it
         // deletes from waypoint rather than failing.
         default: {
            final Long primaryId = ((RoomWaypoint) entity).primaryId;
            if (primaryId == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primaryId);
            }
            return;
         }
      }
   }

   @Override
   public final String b() {
      final int kind = this.kind;
      String s5;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               s5 = "DELETE FROM `waypoint` WHERE `primaryId` = ?";
            } else {
               s5 = "DELETE FROM `trip_point` WHERE `primaryId` = ?";
            }
         } else {
            s5 = "DELETE FROM `photo` WHERE `photo_id` = ?";
         }
      } else {
         s5 = "DELETE FROM `boat_log` WHERE `log_id` = ?";
      }
      return s5;
   }
}
