package com.quanoria.android.apps.tracker.datagoogle;

/**
 * Declares no members, so the repository casts to GoogleDataSourceImpl.
 */
public interface GoogleDataSource {
    // GoogleDataSource - a marker interface
}
