/*
 * Sends a single Loading state to the collector it receives, in the shape of a flow start
 * callback.
 */
package com.quanoria.android.apps.tracker.dataaccount

import profile.UserProfile
import loadstate.LoadState
import loadstate.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlowLambda5 : suspend (FlowCollector<LoadState<UserProfile>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadState<UserProfile>>) {
        collector.emit(Loading)
    }
}
