// Stand-in for Room's DBUtil under the R8 name the database code uses: runs a query on a
// RoomDatabase and drops stale FTS sync triggers before a migration.
package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorQueryUtil {
    private CursorQueryUtil() {}

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static void removeStaleTables(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }
}
