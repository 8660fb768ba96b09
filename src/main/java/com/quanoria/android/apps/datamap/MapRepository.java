package com.quanoria.android.apps.datamap;

/**
 * Marker interface with no members; implementations share only the type.
 */
public interface MapRepository {
}
