/*
 * Publishes a new purchase flag: emitPurchased logs the flag and emits it on the repository's
 * purchased flow, and SetIsPurchasedAction wraps that emission as a function of scope and
 * continuation.
 */
package com.quanoria.android.apps.datatrip

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun BillingRepositoryImpl.emitPurchased(isPurchased: Boolean) {
    println("========= billing heh set purchased $isPurchased")
    this.purchased.emit(isPurchased)
}

/**
 * The coroutine that setIsPurchased launches: it emits the new flag.
 */
class SetIsPurchasedAction(
    private val isPurchased: Boolean,
    private val repository: BillingRepositoryImpl,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the emission directly in the given continuation without dispatching, and returns
     * either the result or COROUTINE_SUSPENDED if emit suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { repository.emitPurchased(isPurchased) }.startCoroutineUninterceptedOrReturn(continuation)
}
