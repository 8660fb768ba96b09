/*
 * Holds two singletons created at class initialization: its own instance and one
 * TrackingHelperImpl.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

public final class TrackingInstances {
    public static final TrackingInstances instance = new TrackingInstances();
    public static final TrackingHelperImpl helper = new TrackingHelperImpl();
}
