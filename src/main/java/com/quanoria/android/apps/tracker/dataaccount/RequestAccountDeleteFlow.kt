/*
 * Asks the network source to remove the account's data and reports the result exactly once through
 * the supplied callback, either as a failure or as the mapped response.
 */
package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.AccountRemoval
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import loadstate.Failure
import loadstate.LoadState
import loadstate.mapResult
import loadstate.toLoadState

suspend fun AccountRepositoryImpl.requestAccountDeleteFlow(emitValue:suspend (value:LoadState<*>)->Unit){

    val authToken = preferences.getAccessToken()
    // Without a stored access token, no request is sent and the caller gets NotAuthenticated.
    if (authToken == null){
        emitValue(Failure(CommonFailure.NotAuthenticated))
    }
    else{
        val dataRemoval = AccountRemoval(
            accessToken = authToken,
            providerType = trackerType
        )
        val removalState: LoadState<*> = try{
            networkSource.removeAccountData(dataRemoval).toLoadState().mapResult { removalId ->
                removalId
            }
        }catch (e: Exception){
            // Any exception thrown by the request is reported as a server error instead of being
            // propagated.
            Failure(CommonFailure.ServerError)
        }
        emitValue(removalState)
    }

}
