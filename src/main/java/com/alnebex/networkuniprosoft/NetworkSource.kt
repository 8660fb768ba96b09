package com.alnebex.networkuniprosoft

import account.AccountRemoval
import profile.UserProfile
import result.MapResult

/**
 * The account web API as the account repositories call it (RetrofitAccountDataSource): each call
 * answers the mapped value or the failure that stopped it.
 */
interface NetworkSource {
    suspend fun login(email: String, password: String): MapResult
    suspend fun facebookLogin(token: String): MapResult
    suspend fun googleLogin(token: String): MapResult
    suspend fun register(password: String, user: UserProfile): MapResult
    suspend fun resetPassword(username: String): MapResult
    suspend fun get(): MapResult
    suspend fun modify(user: UserProfile): MapResult
    suspend fun removeAccountData(request: AccountRemoval): MapResult
    suspend fun uploadPhoto(filePath: String): MapResult
    suspend fun isGarminUserConnected(): MapResult
    suspend fun generateGarminCallbackUrl(): MapResult
    suspend fun removeGarminUser(): MapResult
    suspend fun isStravaUserConnected(): MapResult
    suspend fun generateStravaCallbackUrl(): MapResult
    suspend fun removeStravaUser(): MapResult
}

/** The account data source under the name RetrofitAccountDataSource implements it by. */
typealias AccountDataSource = NetworkSource
