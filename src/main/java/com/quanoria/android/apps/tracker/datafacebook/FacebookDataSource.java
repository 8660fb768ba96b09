package com.quanoria.android.apps.tracker.datafacebook;

/**
 * Declares no members, so the repository casts to FacebookDataSourceImpl.
 */
public interface FacebookDataSource {
    // FacebookDataSource - a marker interface
}
