package com.quanoria.android.apps.billing.lib.android.model.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchase.BillingViewModelApi

/**
 * The app's billing controller: holds whether a subscription of [productIds] is bought, read from
 * the store through [BillingHelperImpl], and tells the purchase listeners when that changes.
 */
class BillingControllerImpl(
    context: Context,
    val productIds: Set<String>,
    private val scope: CoroutineScope,
) : CoreDefaults {

    val billingHelper = BillingHelperImpl(context, productIds, scope)
    val purchaseListeners = mutableSetOf<BillingViewModelApi>()

    @Volatile
    private var premium = false

    init {
        scope.launch { restorePurchase() }
    }

    fun hasPremium(): Boolean = premium

    /**
     * Reads the purchases from the store again; premium is held while one of them is for one of
     * [productIds]. A failed read keeps the last known state.
     */
    suspend fun restorePurchase() {
        val purchases = billingHelper.getPurchases().getOrNull() ?: return
        val hasPremium = purchases.any { purchase -> purchase.a().any { it in productIds } }
        if (hasPremium != premium) {
            premium = hasPremium
            purchaseListeners.toList().forEach { it.onPurchaseStateChanged() }
        }
    }

    companion object {
        @JvmField
        var instance: CoreDefaults? = null
    }
}
