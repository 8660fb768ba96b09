// Stand-in for Play services' location API (play-services-location, which needs the device's Google
// Play services and can't work here): LocationServices. The fused provider it hands out relays the
// platform LocationManager's GPS fixes.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
