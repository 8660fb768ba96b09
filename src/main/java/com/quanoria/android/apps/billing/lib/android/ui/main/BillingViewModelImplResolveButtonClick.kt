/*
 * Retries loading offers and posts a load-failure error with its cause if loading fails.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

import resources.StringResources

fun BillingViewModelImpl.resolveButtonClick() {
    execute {
        loadOffers().onFailure {
            postError(
                getString(StringResources.failedToLoadProducts),
                it
            )
        }
    }
}
