/*
 * Emits the single value LoadState.Loading into the receiving flow collector.
 */
package com.quanoria.android.apps.tracker.datagoogle

import loadstate.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.loginFlowEmit() {
    emit(LoadState.Loading)
}
