package com.quanoria.android.apps.datatrip

/**
 * Marked suspend because it calls emit on purchased.
 */
suspend fun BillingRepositoryImpl.emitPurchased(isPurchased: Boolean) {
    println("========= billing heh set purchased $isPurchased")
    this.purchased.emit(isPurchased)
}

/**
 * The coroutine body that setIsPurchased launches: sends the new flag to purchased.
 */
class BillingRepositoryImplSetIsPurchasedAction(
    private val isPurchased: Boolean,
    private val repository: BillingRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.emitPurchased(isPurchased)
    }
}
