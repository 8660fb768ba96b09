package com.quanoria.android.apps.billing.lib.android.model.data

/**
 * Where the user stands with one subscription product.
 */
enum class MSubscriptionState {
    Purchased,
    ChangePlanAvailable,
    FreeTrialAvailable,
    PurchaseAvailable,
}
