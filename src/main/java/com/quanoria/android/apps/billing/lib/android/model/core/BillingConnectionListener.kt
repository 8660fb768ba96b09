package com.quanoria.android.apps.billing.lib.android.model.core

import v5.e_2
import v5.g_2

/**
 * Hands the outcome of a billing client connection to the holder's waiting callers: the setup result,
 * or none when the service disconnected.
 */
class BillingConnectionListener(private val holder: BillingClientHolderImpl) : e_2 {
    override fun onBillingSetupFinished(result: g_2) {
        BillingClientHolderImpl.notifyListeners(holder, result)
    }

    override fun onBillingServiceDisconnected() {
        BillingClientHolderImpl.notifyListeners(holder, null)
    }
}
