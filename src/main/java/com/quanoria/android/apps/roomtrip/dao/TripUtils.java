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
}
