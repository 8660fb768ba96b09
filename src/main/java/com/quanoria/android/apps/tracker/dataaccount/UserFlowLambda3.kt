/*
 * Copies the Strava flag into a successful user state by mutating the contained profile in place,
 * then wraps it in a new Success; other states pass through unchanged.
 */
package com.quanoria.android.apps.tracker.dataaccount

import profile.UserProfile
import loadstate.LoadState
import loadstate.Success

internal class UserFlowLambda3 : suspend (LoadState<UserProfile>, Boolean?) -> LoadState<UserProfile> {
    override suspend fun invoke(
        user: LoadState<UserProfile>,
        isUserConnectedToStrava: Boolean?,
    ): LoadState<UserProfile> {
        return if (user is Success) {

            user.value.apply {
                this.isStravaConnected = isUserConnectedToStrava
            }.let { Success(it) }
        } else user
    }
}
