/*
 * Creates the user preferences DataStore by handing the supplied ProtoSerializer to
 * DataStoreFactory and building its scope from the passed dispatcher plus two other values. The
 * file name comes from a lambda that resolves it through the context.
 */
package com.quanoria.android.apps.tracker.coredatastore.di

import android.content.Context
import androidx.compose.ui.text.font.k_2
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.facebook.appevents.i_2
import com.facebook.appevents.l_2
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds the user preferences DataStore, stored in "user_preferences.pb" and run in a scope
 * derived from the given coroutine context.
 */
abstract class DataStoreUserPreferencesModule {
    companion object {
        /**
         * The return type is DataStore<*>, so callers get only a star projection and must cast to
         * read typed values.
         */
        fun providesUserPreferencesDataStore(
            context: Context,
            applicationScope: CoroutineDispatcher,
            userPreferencesSerializer: ProtoSerializer,
        ): DataStore<*> =
            DataStoreFactory.create(
                serializer = userPreferencesSerializer,
                scope = l_2.b(
                    applicationScope + i_2.d() + k_2(
                        14
                    )
                ),
            ) {
                // dataStoreFile places this name under the app's files directory, so the name
                // fixes where the data lives on disk. DataStore allows only one active instance
                // per file in a process.
                context.dataStoreFile("user_preferences.pb")
            }
    }
}
