/*
 * Only a Success state is persisted: its string data becomes the saved access token; other states
 * change nothing.
 */
package com.quanoria.android.apps.tracker.dataaccount

import loadstate.LoadState
import loadstate.Success

internal class SaveGoogleToken(
    private val repository: AccountActivityScopedRepositoryImpl,
) {
    suspend fun invoke(state: LoadState<String>) {
        if (state is Success) {
            repository.preferencesStore.saveAccessToken(state.data)
        }
    }
}
