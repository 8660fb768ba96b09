package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.alnebex.networkuniprosoft.NetworkSource
import flowext.mapFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import profile.UserProfile
import result.ApiResponse
import result.ErrorResult
import result.MapResultSuccess

class AccountRepositoryImpl @Inject constructor(
    private val networkSource: NetworkSource,
    private val preferences: PreferencesStore,
    private val tripsRepository: TripsRepository
) : AccountRepository {
    /**
     * Null until userFlow is collected or updateUserFlow succeeds; only those paths assign it.
     */
    var currentUser: UserProfile? = null
        private set

    private val trackerType = "altimeter"
    private val userState = MutableStateFlow(currentUser)

    /**
     * Null means the connection state is unknown; false means the server reported no linked
     * account.
     */
    private val garminUserState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val stravaUserState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    override fun userFlow(): Flow<UserProfile?> {
        return IndexedFlowDispatcher(preferences.dataStore.data, 25)
            .combine(userState) { storedUser, _ ->
                currentUser = storedUser
                storedUser
            }
            .combine(garminUserState) { user, _ -> user }
            .combine(stravaUserState) { user, _ -> user }
            .onCompletion { }
            .onStart { }
    }

    override fun registrationFlow(
        user: UserProfile,
        username: String,
        password: String
    ): Flow<UserProfile> = baseLoginFlow { networkSource.register(username, password, user) }.mapFlow {
        preferences.setUser(user)
        user
    }

    override fun loginFlow(username: String, password: String): Flow<UserProfile> =
        baseLoginFlow { networkSource.login(username, password) }.mapFlow { user ->
            preferences.setUser(user)
            user
        }

    override fun updateUserFlow(user: UserProfile): Flow<UserProfile> {
        return baseUserFlow { networkSource.updateUser(user) }
            .mapFlow { updated ->
                currentUser = user
                updated
            }
    }

    override fun requestAccountDelete(): Flow<Int>  = flow { emit(networkSource.requestAccountDelete()) }
        .onStart { }
        .onCompletion { }


    /**
     * Any exception is turned into ServerError, so callers get a result instead of a throw.
     */
    override suspend fun resetPassword(email: String): ApiResponse<Unit> {
        return try {
            networkSource.resetPassword(email)
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    override suspend fun logout() {
        tripsRepository.lastSyncTime = 0L
        preferences.setUser(null)
        preferences.clear()
        // This resets to unknown rather than false. If a state was known before, userFlow emits
        // again.
        garminUserState.emit(null)
        stravaUserState.emit(null)
    }

    /**
     * There are three outcomes: the server's answer, false on NotFound, and null for any other
     * failure or thrown exception. This lets callers tell an unlinked account from a failed check.
     */
    override suspend fun isGarminUserConnected(): Boolean? {
        return try {
            when (val response = networkSource.isGarminUserConnected()) {
                is MapResultSuccess -> response.data
                is ErrorResult -> when (response.failure) {
                    CommonFailure.NotFound -> false
                    else -> null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun refreshGarminUser() {
        // StateFlow drops a value equal to the current one, so userFlow re-emits only when the
        // state actually changes.
        garminUserState.emit(isGarminUserConnected())
    }

    override suspend fun generateGarminCallbackUrl(): ApiResponse<GarminAccountLink> {
        return try {
            networkSource.generateGarminCallbackUrl()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }


    override suspend fun isStravaUserConnected(): Boolean? {
        return try {
            when (val response = networkSource.isStravaUserConnected()) {
                is MapResultSuccess -> response.data
                is ErrorResult -> when (response.failure) {
                    CommonFailure.NotFound -> false
                    else -> null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun refreshStravaUser() {
        stravaUserState.emit(isStravaUserConnected())
    }

    override suspend fun generateStravaCallbackUrl(): ApiResponse<StravaAccountLink> {
        return try {
            networkSource.generateStravaCallbackUrl()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    override suspend fun disconnectFromGarmin(): ApiResponse<Unit> {
        return try {
            networkSource.removeGarminUser()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    override suspend fun disconnectFromStrava(): ApiResponse<Unit> {
        return try {
            networkSource.removeStravaUser()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    private fun baseLoginFlow(block: suspend () -> UserProfile): Flow<UserProfile> =
        flow { emit(block()) }
            .onStart { }
            .onCompletion { }

    private fun baseUserFlow(block: suspend () -> UserProfile): Flow<UserProfile> =
        flow { emit(block()) }
            .mapFlow { user ->
                preferences.setUser(user)
                user
            }
            .onStart { }
            .onCompletion { }

}
