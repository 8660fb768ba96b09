package com.quanoria.android.apps.billing.lib.android.ui.main

import app.subscription.SubscriptionLabelFormatter
import kotlin.math.roundToInt

/** A plan's title: "month" or "year" as the screen writes them. */
fun SubscriptionLabelFormatter.getOfferTypeTitle(type: OfferType): String = context.getString(
    when (type) {
        OfferType.MONTHLY -> res.StringResources.monthCap
        OfferType.YEARLY -> billingres.StringResources.yearCap
    },
)

/**
 * What the annual plan saves against twelve months of the monthly one, in whole percent, or null when
 * it saves nothing (or a price is missing). The prices are the recurring (last) pricing phases.
 */
fun SubscriptionLabelFormatter.getYearlyOfferDiscountTitle(monthly: app.billing.Offer, annual: app.billing.Offer): String? {
    val monthlyMicros = monthly.offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros ?: return null
    val annualMicros = annual.offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros ?: return null
    if (monthlyMicros <= 0) return null
    val percent = ((1.0 - annualMicros / 12.0 / monthlyMicros) * 100.0).roundToInt()
    return if (percent > 0) context.getString(billingres.StringResources.savePrice, percent) else null
}
