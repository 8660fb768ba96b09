/*
 * Waits two seconds, then reloads offers; success emits a purchases-restored message to messages,
 * and failure posts a load error.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

import resources.StringResources

fun BillingViewModelImpl.restoreClick() {
    execute {
        delay(2.seconds)
        loadOffers().onSuccess {
            emit(messages, getString(StringResources.purchasesRestored))
        }.onFailure {
            postError(
                getString(StringResources.failedToLoadProducts),
                it
            )
        }
    }
}
