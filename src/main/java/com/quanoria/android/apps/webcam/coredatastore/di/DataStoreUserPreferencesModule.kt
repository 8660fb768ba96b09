/*
 * Builds the user-preferences DataStore from the given proto serializer, a coroutine scope derived
 * from ioDispatcher, and the file supplied by UserPreferencesFileProvider.
 */
package com.quanoria.android.apps.webcam.coredatastore.di

import android.content.Context
import androidx.compose.ui.text.font.k_2
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.facebook.appevents.i_2
import com.facebook.appevents.l_2
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import kotlinx.coroutines.CoroutineDispatcher

object DataStoreUserPreferencesModule {

    fun providesUserPreferencesDataStore(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        userPreferencesSerializer: ProtoSerializer,
    ): DataStore<*> =
        DataStoreFactory.create(
            serializer = userPreferencesSerializer,
            scope = l_2.b(ioDispatcher + i_2.d() + k_2(16))
        ) {
            // DataStore calls this producer lazily. Only one active DataStore may use this file in
            // a process, so this provider should be called once.
            UserPreferencesFileProvider(context)()
        }
}
