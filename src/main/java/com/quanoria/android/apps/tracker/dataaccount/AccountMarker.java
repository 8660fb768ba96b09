package com.quanoria.android.apps.tracker.dataaccount;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface AccountMarker {
    // AccountMarker - a marker interface
}
