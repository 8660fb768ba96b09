/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

public interface TrackingMarker {
}
