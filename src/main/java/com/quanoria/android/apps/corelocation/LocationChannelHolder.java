/*
 * A LocationCallback that only holds a SharedLocationManager and a coroutine channel. No callback
 * method is overridden here, so it delivers nothing by itself.
 */
package com.quanoria.android.apps.corelocation;

public final class LocationChannelHolder extends com.google.android.gms.location.LocationCallback {
    public final SharedLocationManager manager;
    public final kotlinx.coroutines.channels.o_2 channel;

    public LocationChannelHolder(SharedLocationManager sharedLocationManager, kotlinx.coroutines.channels.o_2 channel) {
        super();
        this.manager = sharedLocationManager;
        this.channel = channel;
    }
}
