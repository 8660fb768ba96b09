// Stand-in for RoomSQLiteQuery under its R8 name: a pooled query with bound arguments. It hands
// on to the real androidx.room.RoomSQLiteQuery.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class d0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private d0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire: a query of sql with argumentCount arguments. */
    public static d0_2 a(int argumentCount, String sql) {
        return new d0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** release */
    public void b() {
        query.release();
    }

    /** bindString, or bindNull for null */
    public void f(int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    /** bindLong */
    public void q(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /** Binds SQL NULL to the parameter (RoomSQLiteQuery.bindNull). */
    public void x(int index) {
        query.bindNull(index);
    }
}
