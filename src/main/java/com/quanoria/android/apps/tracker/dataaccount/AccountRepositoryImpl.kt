/*
 * Exposes account operations for the tracker: sign-in, registration, profile update, account
 * deletion, password reset and Garmin and Strava linking, all backed by a network source and a
 * preferences store. Login, register, update and delete return flows that emit a loading state on
 * start and pass thrown exceptions to a failure handler. The suspend network calls turn any thrown
 * exception into an error result or null. userFlow merges the stored access token with three
 * in-memory state flows, so emitting into any of them re-runs its combiners, as the refresh
 * methods and logout do.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.AccessTokenCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.alnebex.networkuniprosoft.NetworkSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import loadstate.LoadState
import profile.UserProfile
import result.ApiResult
import result.ErrorResult
import result.MapResult
import result.MapResultSuccess
import result.failure

open class AccountRepositoryImpl @Inject constructor(
    internal val networkSource: NetworkSource,
    internal val preferences: PreferencesStore,
    internal val tripsRepository: TripsRepository
) : AccountMarker {
    /**
     * Readable from anywhere, but only code in the same module can assign it.
     */
    var currentUser: UserProfile? = null
        internal set

    internal val trackerType = "altimeter"
    /**
     * currentUser is still null when this initializer runs, so the flow starts at null, and a
     * later assignment to currentUser does not reach this flow through the default setter.
     */
    internal val userState = MutableStateFlow(currentUser)

    /**
     * Null means the link state is unknown: not yet checked, a failed check, or cleared by logout.
     * True or false come from the matching connection check.
     */
    internal val garminUserState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    internal val stravaUserState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** The stored access token, again on each change; null while none is stored. */
    private val accessTokenFlow: Flow<String?> = flow {
        (preferences as TrackerPreferencesDataSource).dataStore.data.collect(AccessTokenCollector(this))
    }

    override fun userFlow(): Flow<LoadState<UserProfile>> {
        // combine emits nothing until accessTokenFlow has emitted once. After that, each new token
        // or user value, and each Garmin or Strava state change, produces a new LoadState.
        return combine(accessTokenFlow, userState) { token, user -> UserFlowLambda1(this)(token, user) }
            .combine(garminUserState) { user, garmin -> UserFlowLambda2()(user, garmin) }
            .combine(stravaUserState) { user, strava -> UserFlowLambda3()(user, strava) }
            .catch { UserFlowLambda4()(this, it) }
            .onStart { UserFlowLambda5()(this) }
    }

    override fun register(
        user: UserProfile,
        username: String,
        password: String
    ): Flow<LoadState<String>> = baseLoginFlow { registrationFlow(username, password, user) }
        .onEach { registrationStep(user, it) }

    override fun login(username: String, password: String): Flow<LoadState<String>> =
        baseLoginFlow { loginFlow(username, password) }
            .onEach { loginFlowCollector(it) }

    override fun updateUser(user: UserProfile): Flow<LoadState<UserProfile>> {
        return baseUserFlow { updateUserFlowStep(user) }
            .onEach { UpdateUserFlowLambda(user, this)(it) }
    }

    /**
     * emitLoading runs before the delete request starts, and catch hands any exception to
     * emitFailure rather than ending collection with an error.
     */
    override fun requestAccountDelete(): Flow<LoadState<*>> = flow<LoadState<*>> { requestAccountDeleteFlow { emit(it) } }
        .onStart { emitLoading() }
        .catch { emitFailure(it) }


    override suspend fun resetPassword(email: String): MapResult {
        return try {
            // Any exception becomes ServerError, so the caller cannot tell a network fault from
            // another failure.
            networkSource.resetPassword(email)
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    override suspend fun logout() {
        // The stored user and preferences are cleared first, then both link states go back to null
        // so userFlow collectors see the accounts as unknown.
        tripsRepository.lastSyncTime = 0L
        preferences.setUser(null)
        preferences.clear()
        garminUserState.emit(null)
        stravaUserState.emit(null)
    }

    override suspend fun isGarminUserConnected(): Boolean? {
        return try {
            // Success yields the payload cast to Boolean, NotFound yields false, and other errors
            // yield null. A payload that is not a Boolean throws ClassCastException, which the
            // catch turns into null.
            when (val response = networkSource.isGarminUserConnected()) {
                is MapResultSuccess -> response.data as Boolean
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
        // Emitting here re-runs the Garmin step of userFlow for any active collector.
        garminUserState.emit(isGarminUserConnected())
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun generateGarminCallbackUrl(): ApiResult<String> {
        return try {
            // The cast is unchecked because of type erasure, so a wrong payload type only fails
            // later, when the data is read.
            networkSource.generateGarminCallbackUrl() as ApiResult<String>
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }


    /**
     * Maps results the same way as the Garmin check: NotFound gives false, other errors and
     * exceptions give null.
     */
    override suspend fun isStravaUserConnected(): Boolean? {
        return try {
            when (val response = networkSource.isStravaUserConnected()) {
                is MapResultSuccess -> response.data as Boolean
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

    @Suppress("UNCHECKED_CAST")
    override suspend fun generateStravaCallbackUrl(): ApiResult<String> {
        return try {
            networkSource.generateStravaCallbackUrl() as ApiResult<String>
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    /**
     * garminUserState is not updated here, so call refreshGarminUser afterwards for userFlow to
     * reflect the change.
     */
    override suspend fun disconnectFromGarmin(): MapResult {
        return try {
            networkSource.removeGarminUser()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    /**
     * As with Garmin, stravaUserState keeps its old value until refreshStravaUser runs.
     */
    override suspend fun disconnectFromStrava(): MapResult {
        return try {
            networkSource.removeStravaUser()
        } catch (e: Exception) {
            ErrorResult(CommonFailure.ServerError)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun baseLoginFlow(block: suspend () -> MapResult): Flow<LoadState<String>> =
        flow { AccountRepositoryImpl2.BaseLoginFlowCollect { block() as ApiResult<account.LoginResult> }(this) }
            .onStart { AccountRepositoryImpl2.BaseLoginFlowLoading()(this) }
            .catch { AccountRepositoryImpl2.BaseLoginFlowError()(this, it) }

    @Suppress("UNCHECKED_CAST")
    private fun baseUserFlow(block: suspend () -> MapResult): Flow<LoadState<UserProfile>> =
        flow { AccountRepositoryImpl2.BaseUserFlowCollect { block() as ApiResult<UserProfile> }(this) }
            .onEach { AccountRepositoryImpl2.BaseUserFlowStore(this)(it) }
            .onStart { AccountRepositoryImpl2.BaseUserFlowLoading()(this) }
            .catch { AccountRepositoryImpl2.BaseUserFlowError()(this, it) }

}
