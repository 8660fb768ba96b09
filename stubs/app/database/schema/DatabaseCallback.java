// Stand-in for Room's RoomDatabase.Callback as R8 left it for the schema code: the app registers
// no callbacks, so opening a database calls nothing.
package app.database.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback {
    private DatabaseCallback() {}

    public static void onOpen(SupportSQLiteDatabase database) {
    }
}
