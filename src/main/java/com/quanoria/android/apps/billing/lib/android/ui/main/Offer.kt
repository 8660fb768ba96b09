package com.quanoria.android.apps.billing.lib.android.ui.main

import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState

/** A plan as the billing screen offers it: its product, title, where the user stands, its saving and its price. */
data class Offer(
    val productId: String,
    val title: String,
    val status: MSubscriptionState,
    val discount: String? = null,
    val price: String? = null,
)

/** The plans the billing screen offers. */
enum class OfferType {
    MONTHLY,
    YEARLY,
}

/** The purchase button: its text, and the view model's isLoading flag it was made under. */
data class ButtonState(
    val text: String,
    val isLoading: Boolean,
)
