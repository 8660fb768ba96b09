package com.quanoria.android.apps.datatrip;

/**
 * A bare coordinate to build a trip from: latitude and longitude in degrees, elevation in metres.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final float elevation;

    public GeoPoint(double latitude, double longitude, float elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }
}
