/*
 * Performs sign-in, registration and password reset against apiLogin. Account and trip calls also
 * require an existing session, but each method here checks only network availability before it
 * builds a request and passes it to the inherited execute. Every sign-in or registration body goes
 * through LoginMapper into a LoginResult, and a null body throws IllegalArgumentException in the
 * mapper. Password reset ignores the body and yields true.
 */
package com.fenvinia.tripsdatanetwork.datasource

import b5.LoginResult
import b5.User
import e5.LoginMapper
import e5.LoginRequest
import e5.RegisterRequest
import e5.TokenRequest
import x4.Result
import y4.LoginDataSource
import z4.Authenticator
import z4.NetworkHandler

internal class ApiLoginDataSource(
    private val apiLogin: ApiLogin,
    networkHandler: NetworkHandler,
    authenticator: Authenticator,
    private val applicationType: String
) : BaseDataSource(networkHandler, authenticator), LoginDataSource {

    override fun login(username: String, password: String): Result<Error, LoginResult> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        return execute(
                apiLogin.loginRegular(LoginRequest(username, username, password, password))
        ) { response ->
            return@execute response?.let { LoginMapper.toLoginResult(it) }
                    ?: throw IllegalArgumentException()
        }
    }

    override fun register(username: String, password: String, user: User): Result<Error, LoginResult> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        // applicationType is used only here in this class, where RegisterRequest.of combines it
        // with the user and password into the registration request.
        return execute(
                apiLogin.registerRegular(RegisterRequest.of(user, applicationType, password))
        ) { response ->
            return@execute response?.let { LoginMapper.toLoginResult(it) }
                    ?: throw IllegalArgumentException()
        }
    }

    override fun googleLogin(token: String): Result<Error, LoginResult> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        // Google and Facebook sign-in differ only in their endpoint: both wrap the provider token
        // with TokenRequest.of and map the response the same way.
        return execute(apiLogin.loginGoogle(TokenRequest.of(token))) { response ->
            return@execute response?.let { LoginMapper.toLoginResult(it) }
                    ?: throw IllegalArgumentException()
        }
    }

    override fun facebookLogin(token: String): Result<Error, LoginResult> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        return execute(apiLogin.loginFacebook(TokenRequest.of(token))) { response ->
            return@execute response?.let { LoginMapper.toLoginResult(it) }
                    ?: throw IllegalArgumentException()
        }
    }

    override fun resetPassword(email: String): Result<Error, Boolean> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        // The result depends only on execute reaching this mapper. The response body is never
        // inspected, so any body that arrives yields true.
        return execute(apiLogin.resetPassword(email)) {
            return@execute true
        }
    }
}
