/*
 * Exposes the shared TrackingInstances singleton as a constant to every implementer.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

public interface TrackingConfig {
    TrackingInstances trackingInstance = TrackingInstances.instance;
}
