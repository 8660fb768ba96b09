package com.quanoria.android.apps.skiresorts

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import result.MapResultSuccess

/**
 * The ski resorts of each answer of the resorts web API: the answer's list when it came, none when
 * the request failed.
 */
class SkiResortsFlowCollector(private val downstream: FlowCollector<List<*>>) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        downstream.emit((value as? MapResultSuccess<*>)?.value as? List<*> ?: emptyList<Any>())
    }
}
