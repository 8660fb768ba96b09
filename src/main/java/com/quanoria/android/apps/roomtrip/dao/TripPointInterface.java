package com.quanoria.android.apps.roomtrip.dao;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface TripPointInterface {
}
