// Stand-in for an R8-merged class: here only Room's CursorUtil.getColumnIndexOrThrow, as the DAO
// row readers call it.
package androidx.navigation;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class t_2 {
    private t_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
