/*
 * A static bridge used by the app's dependency graph. Each call forwards the context, dispatcher
 * and serializer to the companion of DataStoreUserPreferencesModule and returns what that
 * companion builds.
 */
package com.quanoria.android.apps.tracker.coredatastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app component's factory of the tracker's user preferences store (provider 15): hands on to
 * DataStoreUserPreferencesModule.
 */
public final class DataStoreUserPreferencesModule_ProvidesUserPreferencesDataStoreFactory {
    private DataStoreUserPreferencesModule_ProvidesUserPreferencesDataStoreFactory() {
    }

    /**
     * Returns a raw DataStore, so the element type is not checked at this call.
     */
    public static DataStore providesUserPreferencesDataStore(Context context, CoroutineDispatcher dispatcher, ProtoSerializer serializer) {
        return DataStoreUserPreferencesModule.Companion.providesUserPreferencesDataStore(context, dispatcher, serializer);
    }
}
