/*
 * Keeps an in-memory copy of the stored session id. A Preferences DataStore tied to the Context
 * feeds a flow that turns each stored snapshot into a SessionIdValue. A coroutine started at
 * construction copies each value into an atomic reference. Read errors and corrupt files both
 * become empty preferences, so a missing key gives a null id rather than an exception.
 */
package com.google.firebase.sessions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Reads session data from a Datastore file. */
class SessionDatastoreImpl(
  private val context: Context,
  private val coroutineContext: CoroutineContext,
) : SessionDatastore {

  // Latest session data read from the datastore, filled in the background
  private val cachedSession = AtomicReference<SessionIdValue>()

  /**
   * The flow is cold, so nothing is read until the init block collects it; after that, each change
   * to the file emits a fresh value.
   */
  private val firebaseSessionDataFlow: Flow<SessionIdValue> =
    context.dataStore.data
      // Fall back to empty preferences when the datastore can't be read
      .catch { emit(emptyPreferences()) }
      .map { preferences -> SessionIdValue(preferences[PreferenceKeys.SESSION_ID]) }

  init {
    // Until the first emission arrives, cachedSession still holds null.
    CoroutineScope(coroutineContext).launch {
      firebaseSessionDataFlow.collect { cachedSession.set(it) }
    }
  }

  private companion object {
    /**
     * The delegate hands out one shared DataStore for this file name, and a corrupt file is reset
     * to empty preferences instead of throwing.
     */
    private val Context.dataStore: DataStore<Preferences> by
      preferencesDataStore(
        name = DataStoreNames.SESSIONS_DATASTORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
      )
  }
}
