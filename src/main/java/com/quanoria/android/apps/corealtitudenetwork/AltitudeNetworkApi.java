package com.quanoria.android.apps.corealtitudenetwork;

public interface AltitudeNetworkApi {
}
