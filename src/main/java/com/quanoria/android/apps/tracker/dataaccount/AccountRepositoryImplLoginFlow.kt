/*
 * Calls the network login and returns its result, turning any thrown exception into a server-error
 * result.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import result.ErrorResult

internal suspend fun AccountRepositoryImpl.loginFlow(
    username: String,
    password: String,
) = try {
    networkSource.login(username, password)
} catch (e: Exception) {
    ErrorResult(CommonFailure.ServerError)
}
