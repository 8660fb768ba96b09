package com.quanoria.android.apps.tracker.dataaccount

import androidx.room.c_2
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import kotlinx.coroutines.flow.FlowCollector

class LoginWithGoogleCollector(
    private val downstream: FlowCollector<LoadState<BaseUserModel>>,
    private val dataSource: AccountRepositoryImpl
) : FlowCollector<LoadState<String>> {
    override suspend fun emit(
        value: LoadState<String>
    ) {
        downstream.emit(
            when (value) {
                is LoadState.Success -> {
                    // The cast, the network call and the mapping all sit inside the try, so a
                    // networkSource of another type or any thrown error becomes ServerError
                    // instead of ending the flow.
                    try {
                        val data = c_2.p(
                            (dataSource.networkSource as RetrofitAccountDataSource)
                                .googleLogin(value.data)
                        )
                        c_2.m(data, loginWithGoogleFlowMapper)
                    } catch (exception: Exception) {
                        LoadState.Failure(CommonFailure.ServerError)
                    }
                }
                // Any other state is passed on unchanged.
                else -> {
                    // Generics are erased at runtime, so this cast is unchecked and never throws
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    value as LoadState<BaseUserModel>
                }
            }
        )
    }
}
