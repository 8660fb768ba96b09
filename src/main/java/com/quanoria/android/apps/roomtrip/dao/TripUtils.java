package com.quanoria.android.apps.roomtrip.dao;

/**
 * A DAO of the app database that AppDatabase_Impl lists among its DAO classes; it declares no
 * queries.
 */
public interface TripUtils {

    /** Compose's mutableIntStateOf (R8 merged it into this class): a snapshot state holding value. */
    static androidx.compose.runtime.m2_2 createSnapshotIntState(int value) {
        return new androidx.compose.runtime.m2_2(value);
    }

    /** Compose's colorResource (R8 merged it here as well): the colour resource id's colour, packed. */
    static long resolveDimension(int id, androidx.compose.runtime.k_2 composer) {
        android.content.Context context = composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return new androidx.compose.ui.graphics.v_2(context.getColor(id) & 0xffffffffL).a;
    }
}
