/*
 * Launches the store purchase flow for offer, passing oldOffer through when one is given.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

import resources.StringResources

import app.billing.Offer

fun BillingViewModelImpl.openBillingFlow(
    offer: Offer,
    oldOffer: Offer?
) {
    execute {
        billingClient.showBillingFlow(
            productDetails = offer.productDetails,
            offers = offer.offerDetails,
            oldOffer = oldOffer
        ).onFailure {
            postError(
                getString(StringResources.failedToProcessYourRequest),
                it
            )
        }
    }
}
