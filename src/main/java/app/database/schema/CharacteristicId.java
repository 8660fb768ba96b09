package app.database.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app database's migrations, one class for all of them: kind 7 to 17 (BleConstants) step the
 * schema from version kind - 6 to kind - 5, so together they lead from version 1 to the current
 * version 12. The statements of the older schemas are not kept; each step brings in, from the
 * current schema (SchemaDelegate), every table the database does not have yet.
 */
public final class CharacteristicId extends i4.a_2 {
    public final int kind;

    public CharacteristicId(int kind) {
        super(kind - 6, kind - 5);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        new SchemaDelegate(null, 12, 1).createAllTables(database);
    }
}
