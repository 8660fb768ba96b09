/*
 * Builds and binds one statement per kind: kind 1 deletes an offline map by its id, kind 2 updates
 * a photo row, and any other kind updates a trip row. b gives the SQL text and d fills its
 * placeholders, so both must agree on the kind and on the number of placeholders.
 */
package adapters;

import androidx.room.f_2;
import androidx.room.y_2;

import app.data.room.RoomPhoto;
import app.data.room.RoomTrip;
import app.offlinemap.OfflineMapEntity;

import sqlite.BindableStatement;

/**
 * Updates the row of an entity, found by its key. The kind picks the table: 2 photos (by
 * photo_id), 3 trips (by trip_id). Kind 1 deletes an offline map (by id) instead.
 */
public final class PointDao extends f_2 {
    public final int kind;
    /** The DAO that owns this adapter. */
    public final Object dao;

    public PointDao(Object dao, y_2 database, int kind) {
        super(database, 0);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String b() {
        if (kind == 1) {
            return "DELETE FROM `offline_map_entity` WHERE `id` = ?";
        }
        if (kind == 2) {
            return "UPDATE OR ABORT `photo` SET `photo_id` = ?,`id` = ?,`trip_id` = ?,`trip_point_id` = ?,`photo_byte` = ?,`photo_url` = ?,`local_photo_path` = ? WHERE `photo_id` = ?";
        }
        // Every kind other than 1 and 2 reaches this trip update.
        return "UPDATE OR ABORT `trip` SET `trip_id` = ?,`current_user_id` = ?,`from_watch` = ?,`synchronized_new` = ?,`in_progress` = ?,`name` = ?,`date` = ?,`modify_time` = ?,`activity_type` = ?,`activity_type_enum` = ?,`time_elapsed` = ?,`downhill_time_elapsed` = ?,`uphill_time_elapsed` = ?,`rest_time_elapsed` = ?,`total_distance` = ?,`uphill_distance` = ?,`downhill_distance` = ?,`calories` = ?,`avg_speed` = ?,`max_speed` = ?,`pace` = ?,`preview_image` = ?,`local_photo_path` = ?,`lowest_elevation` = ?,`highest_elevation` = ? WHERE `trip_id` = ?";
    }

    @Override
    public void d(BindableStatement statement, Object entity) {
        if (kind == 1) {
            // The delete has a single placeholder, so only the map id is bound.
            statement.bindLong(1, ((OfflineMapEntity) entity).id);
            return;
        }
        Object[] values = EntityColumns.values(entity);
        EntityColumns.bind(statement, 1, values);
        // The key goes one past the last column value: a trip binds 25 values and then its trip_id
        // at 26, a photo 7 values and then its photo_id at 8, filling the WHERE placeholder.
        String key = kind == 2 ? ((RoomPhoto) entity).photoId : ((RoomTrip) entity).tripId;
        statement.bindString(values.length + 1, key);
    }
}
