/*
 * Declares no methods; PhotoDao implements it as a type only.
 */
package com.quanoria.android.apps.roomtrip.dao;

public interface QuickTripDao {
}
