/*
 * On the first broadcast, gets the application's generated component and fills the trip handler
 * and trips repository of the StopTrackingBroadcastReceiver subclass from its providers. A
 * volatile flag checked outside and again inside a lock makes this happen at most once, even when
 * broadcasts arrive on several threads.
 */
package com.quanoria.android.apps.uitrip;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanoria.android.apps.datatrip.TripsRepository;
import com.quanoria.android.apps.tracker.app.AppComponent;

import app.inject.internal.ComponentManagerOwner;

/**
 * A broadcast receiver to be injected with Hilt.
 */
public abstract class HiltInjectedReceiver extends BroadcastReceiver {
    /**
     * Volatile so the unlocked first check sees a true value written by another thread inside the
     * lock.
     */
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectionLock) {
                // Checked again under the lock because another thread may have finished injection
                // between the first check and acquiring the lock.
                if (!injected) {
                    Object[] formatArgs = new Object[1];
                    Application applicationContext = com.facebook.appevents.i_2.A(context.getApplicationContext());
                    boolean isHiltApplication = applicationContext instanceof ComponentManagerOwner;
                    formatArgs[0] = applicationContext.getClass();
                    // Fails with IllegalArgumentException naming the application class when the
                    // application is not a ComponentManagerOwner, since no component could be
                    // obtained from it.
                    if (!isHiltApplication) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                formatArgs));
                    }
                    // Assumes the concrete receiver is StopTrackingBroadcastReceiver; any other
                    // subclass fails here with ClassCastException.
                    StopTrackingBroadcastReceiver broadcastReceiver = (StopTrackingBroadcastReceiver) this;
                    ApplicationComponent applicationComponent = (ApplicationComponent) ((ComponentManagerOwner) applicationContext).generatedComponent();
                    AppComponent appComponentImpl = (AppComponent) applicationComponent;
                    broadcastReceiver.tripHandler = (TripHandler) appComponentImpl.tripHandler.get();
                    broadcastReceiver.tripsRepository = (TripsRepository) appComponentImpl.tripsRepositoryProvider.get();

                    // Set only after both fields are assigned, so a thread that reads true through
                    // the volatile flag also sees the injected fields.
                    injected = true;
                }
            }
        }
    }
}
