package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.Flow
import loadstate.LoadState
import profile.UserProfile
import result.ApiResult
import result.MapResult

/**
 * The signed-in user's account as the screens use it (through AccountMarker): the user, login,
 * registration, profile changes, account deletion and the Garmin and Strava links.
 */
interface AccountRepository {
    /** The signed-in user, again on each change; NotLoggedIn while no one is signed in. */
    fun userFlow(): Flow<LoadState<UserProfile>>

    /** Logs in with e-mail and password: Loading, then the token or the failure. */
    fun login(username: String, password: String): Flow<LoadState<String>>

    /** Registers the user with the password: Loading, then the token or the failure. */
    fun register(user: UserProfile, username: String, password: String): Flow<LoadState<String>>

    /** Sends the changed profile (and its new photo, if any): Loading, then the stored profile. */
    fun updateUser(user: UserProfile): Flow<LoadState<UserProfile>>

    /** Asks the server to delete the user's data: Loading, then the request or the failure. */
    fun requestAccountDelete(): Flow<LoadState<*>>

    suspend fun resetPassword(email: String): MapResult

    suspend fun logout()

    suspend fun isGarminUserConnected(): Boolean?

    suspend fun refreshGarminUser()

    suspend fun generateGarminCallbackUrl(): ApiResult<String>

    suspend fun isStravaUserConnected(): Boolean?

    suspend fun refreshStravaUser()

    suspend fun generateStravaCallbackUrl(): ApiResult<String>

    suspend fun disconnectFromGarmin(): MapResult

    suspend fun disconnectFromStrava(): MapResult
}
