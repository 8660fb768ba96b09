/*
 * Serves the signed-in user's account over the network. Each call requires connectivity and then
 * an authenticated session, and returns a failure with no request if either is missing. It then
 * runs an apiLogin request through the inherited execute and maps the response body to a User that
 * carries the authenticator's current token. All three calls share this mapping, so a null body
 * throws IllegalArgumentException inside the mapper.
 */
package com.fenvinia.tripsdatanetwork.datasource

import b5.User
import e5.AccountMapper
import x4.Result
import y4.AccountsDataSource
import z4.Authenticator
import z4.NetworkHandler

internal class ApiAccountsDataSource(
        private val apiLogin: ApiLogin,
        networkHandler: NetworkHandler,
        private val authenticator: Authenticator)
    : BaseDataSource(networkHandler, authenticator), AccountsDataSource {

    override suspend fun getAccount(): Result<Error, User> {
        // Network is checked before authentication, so an offline device fails here even when no
        // session exists.
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        // The token is read when the response is mapped, after the request returns; a missing
        // token falls back to an empty string.
        return execute(apiLogin.getAccount()) { response ->
            return@execute response?.let { AccountMapper.toUser(it, authenticator.token() ?: "") }
                    ?: throw IllegalArgumentException()
        }
    }

    override suspend fun updateAccount(user: User): Result<Error, User> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        return execute(apiLogin.updateAccount(AccountMapper.toAccountRequest(user))) { response ->
            return@execute response?.let { AccountMapper.toUser(it, authenticator.token() ?: "") }
                    ?: throw IllegalArgumentException()
        }
    }

    override suspend fun uploadPhoto(path: String): Result<Error, User> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        // A failed preparePhoto result is passed straight back, and no upload request is made.
        return when (val result = preparePhoto(path)) {
            is Result.Success -> {
                execute(apiLogin.uploadProfilePicture(result.value)) { response ->
                    return@execute response?.let { AccountMapper.toUser(it, authenticator.token() ?: "") }
                            ?: throw IllegalArgumentException()
                }
            }
            is Result.Failure -> result
        }
    }
}
