package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.y_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import sqlite.BindableStatement;

/**
 * Inserts the entities of one table of the app databases. The kind picks the table: 7 offline maps, 8 boat logs,
 * 9 and 10 photos, 11 quick trips, 12 trip points, 13 trips, 14 waypoints. A row with the same
 * key is replaced.
 */
public final class SessionDao extends EntityInsertionAdapter<Object> {
    public final int kind;
    /** The DAO that owns this adapter. */
    public final Object dao;

    public SessionDao(Object dao, y_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        String into;
        switch (kind) {
            case 7:
                into = EntityColumns.OFFLINE_MAP;
                break;
            case 8:
                into = EntityColumns.BOAT_LOG;
                break;
            case 9:
            case 10:
                into = EntityColumns.PHOTO;
                break;
            case 11:
                into = EntityColumns.QUICK_TRIP;
                break;
            case 12:
                into = EntityColumns.TRIP_POINT;
                break;
            case 13:
                into = EntityColumns.TRIP;
                break;
            case 14:
                into = EntityColumns.WAYPOINT;
                break;
            default:
                throw new IllegalStateException("No table for insert kind " + kind);
        }
        return "INSERT OR REPLACE INTO " + into;
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        EntityColumns.bind(new BindableStatement(statement), 1, EntityColumns.values(entity));
    }

    /** Inserts one entity. */
    public final void f(Object entity) {
        insert(entity);
    }

    /** Inserts every entity of the list. */
    public final void g(List entities) {
        insert((Iterable<?>) entities);
    }
}
