package com.quanoria.android.apps.base.ui.lib.android.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The coroutine launchWithLoader starts: counts the blocks in flight on the view model's
 * delayedBoolChanger, so the loading flag turns on when the first starts and off when the last
 * finishes, and runs the block in between.
 */
class LaunchWithLoaderAction(
    private val viewModel: BaseViewModel,
    private val block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            val changer = viewModel.delayedBoolChanger
            if (changer.counter++ == 0) changer.schedule(true)
            try {
                suspendBlock(scope)
            } finally {
                if (--changer.counter == 0) changer.schedule(false)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun suspendBlock(scope: CoroutineScope) {
        (block as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}

/** The coroutine mEmit starts: emits the value to the flow (waiting for its collectors). */
class EmitAction(
    private val flow: MutableSharedFlow<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The coroutine DelayedBoolChanger.schedule starts: writes the state to the target after the delay. */
class ScheduleBoolAction(
    private val changer: DelayedBoolChanger,
    private val state: Boolean,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            delay(changer.delayMillis)
            @Suppress("UNCHECKED_CAST")
            (changer.target as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = state
        }.startCoroutineUninterceptedOrReturn(continuation)
}
