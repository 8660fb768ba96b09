package com.quanoria.android.apps.tracker.dataaccount

import profile.UserProfile
import loadstate.LoadState
import result.MapResultSuccess
import loadstate.Success
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun AccountRepositoryImpl.loginFlowCollector(
    data: LoadState<*>
) {
    if (data is Success) {
        // The token is saved before the profile fetch, so it stays stored even if that fetch
        // fails.
        preferences.saveAccessToken(data.value as String)

        // Fetch profil pour extraire l'ID utilisateur et le sauvegarder localement.
        // On conserve la comparaison pour ne pas écraser l'ID inutilement.
        try {
            val profileResult = networkSource.get()
            if (profileResult is MapResultSuccess) {
                // Reset lastSyncTime before syncing
                tripsRepository.lastSyncTime = 0L
                val profile = profileResult.value as UserProfile
                val currentId = preferences.getCurrentUserId()
                if (currentId == null || currentId != profile.id) {
                    preferences.setCurrentUserId(profile.id)
                }

                // Déclenche une synchronisation juste après la connexion.
                tripsRepository.synchronize()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("AccountRepository", "Profile fetch after login failed", e)
        }
        // Runs even when the profile fetch failed, because its exceptions are caught above.
        garminUserState.emit(isGarminUserConnected())
        stravaUserState.emit(isStravaUserConnected())
    }
}
