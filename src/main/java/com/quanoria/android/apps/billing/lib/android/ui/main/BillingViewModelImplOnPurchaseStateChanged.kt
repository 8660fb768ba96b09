/*
 * Reloads offers when purchase state changes, without checking the result.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

fun BillingViewModelImpl.onPurchaseStateChanged() {
    execute {
        loadOffers()
    }
}
