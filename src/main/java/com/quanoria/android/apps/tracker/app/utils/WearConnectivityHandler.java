/*
 * Receives wearable data events and, for events of type "trip", turns each attached asset into a
 * LABTrip and hands the non-empty list to a coroutine started on this handler's scope. The
 * constructor stores the collaborators, builds that scope and registers this object as the
 * listener of the single static WearAssetReader. onDataReceived reads assets back through that
 * same static reader, so every asset fails to decode while it is unset. Failures at each step are
 * caught and logged or dropped, so a bad event never propagates to the caller.
 */
package com.quanoria.android.apps.tracker.app.utils;

import android.content.Context;

import com.facebook.appevents.l_2;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.wearconnectivity.WearAssetReader;
import com.quanoria.android.apps.wearconnectivity.WearConnectivityListener;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.google.android.gms.wearable.Asset;
import com.google.gson.f_2;
import com.zalrovia.legacylabtrip.LABTrip;



import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.j0_2;

import geo.GeoUtils;
import w9.WearDataEvent;

public final class WearConnectivityHandler implements WearConnectivityListener {
    /**
     * Built once in the constructor and reused by every launch in onDataReceived.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final TripsRepository tripsRepository;
    public final GeoUtils geoUtils;
    public final PreferencesStore preferences;

    public WearConnectivityHandler(Context context,
                                   TripsRepository tripsRepository,
                                   GeoUtils geoUtils,
                                   PreferencesStore preferences) {
        v0_2.n(tripsRepository, "tripsRepository");
        v0_2.n(geoUtils, "geoUtils");
        v0_2.n(preferences, "preferences");
        this.context = context;
        this.tripsRepository = tripsRepository;
        this.geoUtils = geoUtils;
        this.preferences = preferences;

        JobImpl job = new JobImpl(null);
        CoroutineDispatcher dispatcherDefault = j0_2.a;
        // The trips are stored on the IO dispatcher (the database refuses the main thread)
        scope = l_2.b(Dispatchers.getIO().plus(job));

        // Only one asset reader may exist; it reports received data to this handler.
        try {
            // When a reader is already registered, the throw is caught just below, so a second
            // handler never becomes the listener and the first one keeps receiving events.
            if (WearAssetReader.instance != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            WearAssetReader reader = new WearAssetReader(context);
            // The static field is set before the listener, and onDataReceived reads that field
            // back rather than keeping its own reference.
            WearAssetReader.instance = reader;
            reader.listener = this;
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDataReceived(WearDataEvent event) {
        System.out.println("--------- WEAR_CONNECTIVITY PHONE on data received " + event);


        // Events of any other type are only logged and produce no work.
        if (v0_2.d(event.type, "trip")) {
            try {
                System.out.println("--------- WEAR_CONNECTIVITY PHONE trip string " + event.data);

                List<Asset> assets = event.assets;
                // An event without assets returns before anything is launched.
                if (assets == null) return;

                List<LABTrip> trips = new ArrayList<>();
                for (Asset asset : assets) {
                    // A read or parse failure leaves trip null and skips only that asset: with
                    // three assets where the second is unreadable, two trips go on.
                    LABTrip trip = null;
                    try {
                        WearAssetReader reader = WearAssetReader.instance;
                        if (reader == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        byte[] data = reader.readBytes(asset);
                        String str = new String(data, kotlin.text.a_2.a);
                        f_2 gson = new f_2();
                        trip = (LABTrip) gson.b(LABTrip.class, str);

                    } catch (Exception ignored) {
                    }

                    if (trip != null) trips.add(trip);
                }

                // Nothing is launched when every asset failed, including the case where no reader
                // was registered.
                if (trips.isEmpty()) return;

                // The coroutine object receives this handler and the collected trips and is passed
                // to b0_2.O together with the scope built in the constructor.
                b0_2.O(scope, null, null, new WearConnectivityHandler$onDataReceived$1(this, trips, null), 3);
            } catch (Exception e) {
                // Any failure outside the per-asset reads ends the event here with only a log
                // line.
                System.out.println("--------- WEAR_CONNECTIVITY PHONE trip exeption " + e.getLocalizedMessage());

            }
        }
    }
}
