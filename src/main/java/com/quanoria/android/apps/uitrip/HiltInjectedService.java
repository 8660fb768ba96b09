/*
 * Lazily creates a ServiceComponentHolder as this service's component manager and, in onCreate,
 * uses the app component it wraps to fill the TripService subclass's repositories, preferences,
 * display, application type and activity data. Injection happens once per instance and always
 * before the platform's onCreate runs, so the subclass sees its fields set.
 */
package com.quanoria.android.apps.uitrip;

import android.app.Service;

import com.quanoria.android.apps.datatrip.TripFlowRepository;
import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.tracker.app.AppComponent;
import com.quanoria.android.apps.tracker.app.FragmentComponentHolder;
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.AppActivityData;

import app.inject.internal.ComponentManagerOwner;

import servicecomponents.ServiceComponentHolder;

/**
 * A service to be injected with Hilt.
 */
public abstract class HiltInjectedService extends Service implements ComponentManagerOwner {
    /**
     * Volatile and filled under componentLock with a second null check, so at most one holder is
     * created even when generatedComponent is called from several threads.
     */
    public volatile ServiceComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        // Each call asks the single holder for its component; only the holder itself is cached
        // here.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Set before the work, so a repeated onCreate on the same instance skips injection.
            injected = true;
            ServiceComponent component = (ServiceComponent)generatedComponent();
            // Assumes the concrete service is TripService; any other subclass fails here with
            // ClassCastException.
            TripService service = (TripService) this;
            AppComponent appComponent = ((FragmentComponentHolder)component).component;
            service.tripFlowRepository = (TripFlowRepository) appComponent.tripFlowRepositoryProvider.get();
            service.tripsRepository = (TripsRepository) appComponent.tripsRepositoryProvider.get();
            service.preferences = (PreferencesStore) appComponent.preferencesStoreProvider.get();
            service.display = (Display) appComponent.displayProvider.get();
            // The application type is a fixed string, not taken from the component.
            service.applicationType = "altimeter";
            service.appActivityData = new AppActivityData(appComponent.context.a);
        }
        // Called after injection, whether or not this run injected anything.
        super.onCreate();
    }
}
