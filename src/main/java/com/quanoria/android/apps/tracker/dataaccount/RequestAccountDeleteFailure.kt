/*
 * Wraps any throwable in a Failure state and emits it to the flow being collected.
 */
package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.FlowCollector
import loadstate.Failure
import loadstate.LoadState

suspend fun FlowCollector<LoadState<*>>.emitFailure(e: Throwable){
    emit(Failure(e))
}
