// Stand-in for Play services' location API (play-services-location, which needs the device's Google
// Play services and can't work here): LocationResult, the fix the fused provider stand-in relays.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    private final Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
