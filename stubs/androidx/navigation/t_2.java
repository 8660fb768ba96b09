// Stand-in for an R8-merged class holding: Room's CursorUtil.getColumnIndexOrThrow (m) and
// DataStore's preference key makers booleanPreferencesKey (a), longPreferencesKey (q) and
// stringPreferencesKey (z).
package androidx.navigation;

import android.database.Cursor;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.util.CursorUtil;

public final class t_2 {
    private t_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** booleanPreferencesKey */
    public static Preferences.Key<Boolean> a(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    /** longPreferencesKey */
    public static Preferences.Key<Long> q(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** stringPreferencesKey */
    public static Preferences.Key<String> z(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
