/*
 * Turns an auth token and a cached user into a LoadState for the account flow. A null token clears
 * the published user and yields NotLoggedIn. A cached user is returned with no network call.
 * Otherwise the account is fetched and published, trip sync is reset when the stored user id
 * differs, and fresh Garmin and Strava states are emitted.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import profile.UserProfile
import result.ErrorResult
import loadstate.Failure
import loadstate.LoadState
import result.MapResultSuccess
import loadstate.Success
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource

internal class UserFlowLambda1(
    private val repository: AccountRepositoryImpl,
) : suspend (String?, UserProfile?) -> LoadState<UserProfile> {
    override suspend fun invoke(token: String?, user: UserProfile?): LoadState<UserProfile> {
        // The clearing runs only while a user is still published.
        if (token == null && repository.userState.value != null) {
            repository.currentUser = null
            repository.userState.emit(null)
        }
        if (token == null) return Failure(CommonFailure.NotLoggedIn)

        // A cached user skips the network, so currentUser, preferences and the Garmin and Strava
        // states stay as they were.
        return if (user != null) {
            Success(user)
        } else {
            try {
                when (val getAccountResult = (repository.networkSource as RetrofitAccountDataSource).get()) {
                    is MapResultSuccess -> {
                        val account = getAccountResult.value as UserProfile
                        repository.currentUser = account
                        repository.userState.emit(account)
                        val storedUserId = (repository.preferences as TrackerPreferencesDataSource).getCurrentUserId()
                        val userId = account.id
                        // Example: with stored id 12 and fetched id 34, lastSyncTime is reset and
                        // 34 is stored; a later fetch returning 34 leaves the sync time alone.
                        if (storedUserId == null || storedUserId != userId) {
                            // force refresh user trips
                            repository.tripsRepository.lastSyncTime = 0
                            (repository.preferences as TrackerPreferencesDataSource).setCurrentUserId(userId)
                        }
                        // check if user is connected to garmin & update state
                        /** let ui know that user new connection status */
                        repository.garminUserState.emit(repository.isGarminUserConnected())
                        repository.stravaUserState.emit(repository.isStravaUserConnected())

                        Success(account)
                    }
                    is ErrorResult -> Failure(getAccountResult.error)
                }
            } catch (e: Exception) {
                // This also covers failed casts of networkSource or preferences, and userState may
                // already hold the account when a later step throws.
                Failure(CommonFailure.ServerError)
            }
        }
    }
}
