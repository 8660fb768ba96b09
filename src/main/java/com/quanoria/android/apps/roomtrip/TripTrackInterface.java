package com.quanoria.android.apps.roomtrip;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface TripTrackInterface {
}
