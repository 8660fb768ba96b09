package com.quanoria.android.apps.tracker.datagoogle

import auth.LoginLoading

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one LoginLoading value and nothing else.
 */
internal suspend fun FlowCollector<Any>.loginFlowEmit() {
    emit(LoginLoading)
}
