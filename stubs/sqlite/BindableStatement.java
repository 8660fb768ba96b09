// Stand-in for SupportSQLiteStatement under the R8 name the DAO adapters bind through; it hands on
// to the statement Room prepared.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BindableStatement {
    public final SupportSQLiteStatement statement;

    public BindableStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
