// Stand-in for an R8-merged class holding: Room's CursorUtil.getColumnIndexOrThrow (m) and
// the preference key makers of the app's preference store (app.prefs): boolean (a), long (q) and
// string (z) keys (their callers store them as app.prefs.PreferenceKey).
package androidx.navigation;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class t_2 {
    private t_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** a boolean preference key */
    public static app.prefs.PreferenceKey<Boolean> a(String name) {
        return new app.prefs.PreferenceKey<>(name);
    }

    /** a long preference key */
    public static app.prefs.PreferenceKey<Long> q(String name) {
        return new app.prefs.PreferenceKey<>(name);
    }

    /** a string preference key */
    public static app.prefs.PreferenceKey<String> z(String name) {
        return new app.prefs.PreferenceKey<>(name);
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
