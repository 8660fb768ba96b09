package com.quanoria.android.apps.roomtrip.dao;

/**
 * A DAO of the app database that AppDatabase_Impl lists among its DAO classes; it declares no
 * queries.
 */
public interface RoomTripDaoHelper {
}
