/*
 * Wraps a downstream collector of LoadState<String> values so that each Success triggers a Google
 * login with its string, and the outcome of that call is emitted downstream in its place. Other
 * states pass through unchanged, and any exception on the login path becomes a ServerError
 * failure, so exactly one value is forwarded per emit.
 */
package com.quanoria.android.apps.tracker.dataaccount

import androidx.room.c_2
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState
import result.ApiResult

class LoginWithGoogleCollector(
    private val downstream: FlowCollector<LoadState<String>>,
    private val dataSource: AccountActivityScopedRepositoryImpl
) : FlowCollector<LoadState<String>> {
    override suspend fun emit(
        value: LoadState<String>
    ) {
        downstream.emit(
            when (value) {
                is LoadState.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    try {
                        // The network source must be a RetrofitAccountDataSource; if it is not,
                        // the cast throws and the catch below turns it into a ServerError failure.
                        val data = c_2.p(
                            (dataSource.networkSource as RetrofitAccountDataSource)
                                .googleLogin(value.data) as ApiResult<account.LoginResult>
                        )
                        c_2.m(data, AccountRepositoryImpl2.LoginNameMapper)
                    } catch (exception: Exception) {
                        // Every exception in the try block ends up here, including a failed login
                        // request or a failed cast.
                        LoadState.Failure(CommonFailure.ServerError)
                    }
                }
                // Any other state is passed on unchanged.
                else -> {
                    value
                }
            }
        )
    }
}
