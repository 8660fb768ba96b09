// Stand-in for an R8-merged helper class: here only reading every entry of a SharedPreferences
// file (readAll), as the preference store calls it.
package util;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CursorQueryUtil {
    private CursorQueryUtil() {}

    /** Every entry of the file, as a new map. */
    public static Map<String, Object> readAll(SharedPreferences preferences) {
        return new LinkedHashMap<>(preferences.getAll());
    }

    /** Room's DBUtil.query: runs a query on the database (merged into the same class). */
    public static android.database.Cursor query(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false, null);
    }
}
