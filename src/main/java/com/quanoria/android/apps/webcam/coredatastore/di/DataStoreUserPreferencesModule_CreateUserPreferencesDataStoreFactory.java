/*
 * Gives a static entry point that returns the user preferences DataStore built by
 * DataStoreUserPreferencesModule from a context, a coroutine dispatcher and a proto serializer; it
 * keeps no state of its own.
 */
package com.quanoria.android.apps.webcam.coredatastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app component's factory of the second user preferences store (provider 58): hands on to
 * DataStoreUserPreferencesModule.
 */
public final class DataStoreUserPreferencesModule_CreateUserPreferencesDataStoreFactory {
    /**
     * The private constructor means the class is only used through its static method.
     */
    private DataStoreUserPreferencesModule_CreateUserPreferencesDataStoreFactory() {
    }

    public static DataStore createUserPreferencesDataStore(Context context, CoroutineDispatcher dispatcher, ProtoSerializer serializer) {
        return DataStoreUserPreferencesModule.INSTANCE.providesUserPreferencesDataStore(context, dispatcher, serializer);
    }
}
