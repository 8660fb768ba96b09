package com.quanoria.android.apps.datatrip

/**
 * Marked suspend because it calls emit on purchased.
 */
suspend fun BillingRepositoryImpl.emitPurchased(isPurchased: Boolean) {
    println("========= billing heh set purchased $isPurchased")
    this.purchased.emit(isPurchased)
}
