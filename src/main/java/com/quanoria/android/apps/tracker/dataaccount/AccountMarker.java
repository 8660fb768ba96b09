package com.quanoria.android.apps.tracker.dataaccount;

/**
 * The account repository under the name the app's view models and DI graph take it by; its
 * members are AccountRepository's.
 */
public interface AccountMarker extends AccountRepository {
}
