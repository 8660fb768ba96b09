/*
 * Has the shape of a flow catch handler; its body only evaluates CommonFailure.ServerError and
 * sends nothing to the collector.
 */
package com.quanoria.android.apps.tracker.dataaccount

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlowLambda4 : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        CommonFailure.ServerError
    }
}
