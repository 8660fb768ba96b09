/*
 * Registers the profile and password through the network source and returns its result, or a
 * server-error result when any exception is thrown.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import profile.UserProfile
import result.ErrorResult

internal suspend fun AccountRepositoryImpl.registrationFlow(
    username: String,
    password: String,
    user: UserProfile,
) = try {
    networkSource.register(password, user)
} catch (e: Exception) {
    ErrorResult(CommonFailure.ServerError)
}
