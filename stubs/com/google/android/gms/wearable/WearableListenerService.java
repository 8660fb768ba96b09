// Stand-in for the Wear OS data layer (play-services-wearable, not used): WearableListenerService, the
// service the data layer starts to hand the app what a watch sends (changed data items, messages). No
// watch is ever connected here, so nothing binds it; it gets only the events given to it.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {}

    public void onMessageReceived(MessageEvent messageEvent) {}
}
