/*
 * Application base that fills its TrackerApp fields from the AppComponent once, in onCreate,
 * before calling super.onCreate(). It resolves the trips repository, geo utilities and preferences
 * store for a WearConnectivityHandler. It stores the user data provider, billing repository, trip
 * repository and a new IntegrityChecker on the app, and it resolves the location and BLE
 * repositories.
 */
package com.quanoria.android.apps.tracker.app;

import android.app.Application;
import android.content.Context;

import app.featureflags.IntegrityChecker;
import geo.GeoUtils;
import app.inject.internal.ComponentManagerOwner;
import app.di.ActivityComponentManager;

import com.quanoria.android.apps.datatrip.BillingRepository;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.firebase.manager.lib.android.UserDataProvider;
import com.quanoria.android.apps.datatrip.TripRepository;
import com.quanoria.android.apps.corelocation.LocationRepository;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.tracker.app.utils.WearConnectivityHandler;
import com.quanoria.android.barometer.databluetooth.BLEAppRepository;
import com.google.android.gms.internal.consent_sdk.b0_2;

public abstract class TrackerAppBase extends Application implements ComponentManagerOwner {
    /**
     * Created along with the application object; generatedComponent returns whatever its get()
     * yields.
     */
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.get();
    }

    @Override
    public void onCreate() {
        // injected keeps a second onCreate on the same instance from redoing this work.
        if (!this.injected) {
            this.injected = true;
            // These casts require the component to be an AppComponent and this object to be a
            // TrackerApp. Otherwise ClassCastException ends onCreate before super.onCreate() runs.
            TrackerApp_GeneratedInjector injector = (TrackerApp_GeneratedInjector) generatedComponent();
            TrackerApp app = (TrackerApp) this;
            AppComponent component = (AppComponent) injector;
            Context appContext = component.context.a;
            b0_2.n(appContext);
            // The indices match the AppComponent names: 0 is tripsRepository, 18 geoUtils and 14
            // preferencesStore, as the casts expect.
            TripsRepository tripsRepository = (TripsRepository) component.provider0.get();
            GeoUtils geoUtils = (GeoUtils) component.provider18.get();
            PreferencesStore preferencesStore = (PreferencesStore) component.provider14.get();
            new WearConnectivityHandler(appContext, tripsRepository, geoUtils, preferencesStore);
            app.userDataProvider = (UserDataProvider) component.provider20.get();
            app.integrityChecker = new IntegrityChecker();
            app.billingRepository = (BillingRepository) component.provider19.get();
            // Resolved only so that these singletons are created at startup
            LocationRepository locationRepository = (LocationRepository) component.provider21.get();
            app.tripRepository = (TripRepository) component.provider28.get();
            BLEAppRepository bleAppRepository = (BLEAppRepository) component.provider31.get();
        }
        super.onCreate();
    }
}
