// Stand-in for an R8-merged class holding the Facebook SDK's Utility.jsonArrayToSet (s) and the
// app's title of a trip data item (z, handed on to com.tallelix.coreui.DataItemTitleKt).
package com.facebook.internal;

import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONException;

public final class m0_2 {
    private m0_2() {}

    /** jsonArrayToSet: the array's strings as a set */
    public static HashSet<String> s(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return new HashSet<>();
        }
        HashSet<String> result = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(jsonArray.getString(i));
        }
        return result;
    }

    /** The title of a trip data item. */
    public static String z(com.quanoria.android.apps.tracker.coremodel.trip.DataItemType dataType, android.content.Context context) {
        return com.tallelix.coreui.DataItemTitleKt.title(dataType, context);
    }

    /**
     * isDataProcessingRestricted: true only under "LDU" data processing options, and this
     * stand-in's SDK sets no options.
     */
    public static boolean a0() {
        return false;
    }

    private static androidx.compose.ui.graphics.vector.e_2 IIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 I() {
        if (IIcon == null) IIcon = new androidx.compose.ui.graphics.vector.e_2("m0_2.I");
        return IIcon;
    }

    private static androidx.compose.ui.graphics.vector.e_2 LIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 L() {
        if (LIcon == null) LIcon = new androidx.compose.ui.graphics.vector.e_2("m0_2.L");
        return LIcon;
    }
}
