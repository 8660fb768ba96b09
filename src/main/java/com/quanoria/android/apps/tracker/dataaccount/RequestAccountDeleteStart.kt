/*
 * Emits the Loading state into the flow being collected.
 */
package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState
import loadstate.Loading

suspend fun FlowCollector<LoadState<*>>.emitLoading(){
    emit(Loading)
}
