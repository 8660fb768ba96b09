/*
 * Supplies the login and user-loading flows as small callable steps, each emitting one LoadState
 * into a FlowCollector. Each flow has a loading step, a collect step that runs the suspending call
 * and passes its ApiResult through c_2.p and then c_2.m with a mapper, and an error step that
 * emits Failure. Which step runs, and in what order, is left to the caller. BaseUserFlowStore
 * copies a successful profile onto the repository.
 */
package com.quanoria.android.apps.tracker.dataaccount

import account.LoginResult
import account.UserProfile
import androidx.room.c_2
import kotlinx.coroutines.flow.FlowCollector
import com.alnebex.networkuniprosoft.NetworkSource
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import result.ApiResult
import loadstate.LoadState

/**
 * The account repository as the app builds it, with the steps of the login and user flows that
 * [AccountRepositoryImpl] runs: the call itself, the mapping of its response, the loading state and
 * the error handling.
 */
class AccountRepositoryImpl2(
    networkSource: NetworkSource,
    preferences: PreferencesStore,
    tripsRepository: TripsRepository,
) : AccountRepositoryImpl(networkSource, preferences, tripsRepository) {

    class BaseLoginFlowCollect(private val call: suspend () -> ApiResult<LoginResult>) {
        suspend operator fun invoke(flow: FlowCollector<LoadState<String>>) {
            // The call runs on every invoke, so if it throws, nothing is emitted here.
            flow.emit(c_2.m(c_2.p(call()), LoginNameMapper))
        }
    }

    object LoginNameMapper : (LoginResult) -> String {
        /**
         * Only the token reaches the flow; the other LoginResult fields are dropped.
         */
        override operator fun invoke(data: LoginResult) = data.token
    }

    class BaseLoginFlowError {
        suspend operator fun invoke(flow: FlowCollector<LoadState<String>>, error: Throwable) {
            println("========= error $error")
            flow.emit(LoadState.Failure(error))
        }
    }

    class BaseLoginFlowLoading {
        suspend operator fun invoke(flow: FlowCollector<LoadState<String>>) {
            flow.emit(LoadState.Loading)
        }
    }



    class BaseUserFlowCollect(private val call: suspend () -> ApiResult<UserProfile>) {
        suspend operator fun invoke(flow: FlowCollector<LoadState<UserProfile>>) {
            flow.emit(c_2.m(c_2.p(call()), BaseUserFlowMapper))
        }
    }
    object BaseUserFlowMapper : (UserProfile) -> UserProfile {
        /**
         * Returns its input unchanged, so the user flow carries the whole profile.
         */
        override operator fun invoke(data: UserProfile) = data
    }

    // Keeps a successfully loaded user on the repository and publishes it.
    class BaseUserFlowStore(private val repository: AccountRepositoryImpl) {
        suspend operator fun invoke(response: LoadState<UserProfile>) {
            // Loading and Failure states leave the repository untouched.
            if (response is LoadState.Success) {
                response.data.also {
                    // currentUser is set before the emit, so anyone woken by userState already
                    // finds the new profile on the repository.
                    repository.currentUser = it
                    repository.userState.emit(it)
                }
            }
        }
    }

    class BaseUserFlowError {
        suspend operator fun invoke(flow: FlowCollector<LoadState<UserProfile>>, error: Throwable) {
            // Unlike the login error step, this one emits without printing the error.
            flow.emit(LoadState.Failure(error))
        }
    }


    class BaseUserFlowLoading {
        suspend operator fun invoke(flow: FlowCollector<LoadState<UserProfile>>) {
            flow.emit(LoadState.Loading)
        }
    }
}
