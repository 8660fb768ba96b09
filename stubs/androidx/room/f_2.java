// Stand-in for EntityDeletionOrUpdateAdapter under its R8 name: d binds one entity, b is the
// statement, e and f run it for a list or one entity. Hands on to the real Room adapter.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import sqlite.BindableStatement;

public abstract class f_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public f_2(y_2 database, int unused) {
        super(database);
    }

    public abstract void d(BindableStatement statement, Object entity);

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new BindableStatement(statement), entity);
    }

    /** Runs the statement for every entity; returns the number of rows changed. */
    public final int e(List entities) {
        return handleMultiple(entities);
    }

    /** Runs the statement for one entity; returns the number of rows changed. */
    public final int f(Object entity) {
        return handle(entity);
    }
}
