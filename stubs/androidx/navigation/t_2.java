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
    /** The app's own trip mapper (roomtrip TripMappers.kt): a stored Room trip as an app trip. */
    public static trip.Trip A(app.data.room.RoomTrip trip) {
        return com.quanoria.android.apps.roomtrip.TripMappersKt.asAppModel(trip);
    }

    /** The app's own trip mapper: stored Room trips as app trips. */
    public static java.util.List<trip.Trip> B(java.util.List<app.data.room.RoomTrip> trips) {
        return com.quanoria.android.apps.roomtrip.TripMappersKt.asAppModel(trips);
    }

    /** The app's own trip mapper: an app trip as the Room row that stores it. */
    public static app.data.room.RoomTrip C(trip.Trip trip) {
        return com.quanoria.android.apps.roomtrip.TripMappersKt.asRoomModel(trip);
    }
}
