/*
 * Reloads offers on request; the load result is not checked here.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

fun BillingViewModelImpl.reloadData() {
    execute {
        loadOffers()
    }
}
