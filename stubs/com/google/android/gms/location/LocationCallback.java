// Stand-in for Play services' location API (play-services-location, which needs the device's Google
// Play services and can't work here): LocationCallback, told of each fix the fused provider stand-in
// relays.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
