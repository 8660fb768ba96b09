/*
 * Sends the changed profile to the network source and returns its response, turning any thrown
 * exception into a server-error result.
 */
package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.UserProfile
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import result.ApiResponse
import result.ErrorResult

suspend fun AccountRepositoryImpl.updateUserFlowStep(user: UserProfile): ApiResponse {
    return try {
        networkSource.modify(user)
    }catch (e: Exception){
        ErrorResult(CommonFailure.ServerError)
    }
}
