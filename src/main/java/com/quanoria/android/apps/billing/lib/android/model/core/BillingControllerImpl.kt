package com.quanoria.android.apps.billing.lib.android.model.core

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2
import app.billing.Offer
import app.billing.Subscription
import app.billing.SubscriptionBundle
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature
import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import java.time.Period
import java.util.Currency
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchase.BillingViewModelApi
import resources.StringResources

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

    /** The pages the billing screen links: the app's terms of use and privacy policy. */
    val termsUrl: String = "https://www.app.example/docs/terms.html"
    val privacyPolicyUrl: String = "https://www.app.example/docs/cookie.html"

    /** A screen the billing screen shows above its plans in place of its features list; none. */
    val customFeatureFragment: KClass<out Fragment>? = null

    /** The premium features the billing screen lists. */
    val features: ArrayList<MFeature> = arrayListOf()

    /**
     * The monthly (billing period P1M) and annual (P1Y) plans on offer among [productIds], each with
     * its price, where the user stands with it, and the store's product, offer and purchase. Fails when
     * the store doesn't offer every product or one of the two plans is missing.
     */
    suspend fun getSubscriptionBundle(): Result<SubscriptionBundle> = runCatching {
        val products = billingHelper.getProductDetailsList().getOrThrow()
        val purchases = billingHelper.getPurchases().getOrThrow()
        fun subscription(billingPeriod: String): Subscription {
            val product = products.firstOrNull { product ->
                product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod == billingPeriod
            } ?: error("No plan billed every $billingPeriod is on offer")
            val offer = product.subscriptionOfferDetails.first()
            val phases = offer.pricingPhases.pricingPhaseList
            val price = phases.last().priceAmountMicros / 1_000_000.0
            val months = Period.parse(billingPeriod).toTotalMonths().coerceAtLeast(1)
            val trialDays = phases.firstOrNull { it.priceAmountMicros == 0L }
                ?.let { Period.parse(it.billingPeriod).run { toTotalMonths() * 30 + days }.toInt() } ?: 0
            val purchase = purchases.firstOrNull { product.productId in it.a() }
            val state = when {
                purchase != null -> MSubscriptionState.Purchased
                purchases.any { bought -> bought.a().any { it in productIds } } -> MSubscriptionState.ChangePlanAvailable
                trialDays > 0 -> MSubscriptionState.FreeTrialAvailable
                else -> MSubscriptionState.PurchaseAvailable
            }
            return Subscription(price, price / months, Currency.getInstance(phases.last().priceCurrencyCode), state, trialDays, Offer(product, offer, purchase))
        }
        SubscriptionBundle(subscription("P1Y"), subscription("P1M"))
    }

    /**
     * Opens the store's purchase flow for [offer] on the activity in front, replacing the subscription
     * of [replace] when given; throws when the flow can't start.
     */
    suspend fun launchBillingFlow(offer: Offer, replace: Offer?) {
        val activity = requireNotNull(LifecycleManager.instance).requireActivity() as h0_2
        billingHelper.showBillingFlow(activity, offer.productDetails, requireNotNull(offer.offerDetails), replace).getOrThrow()
    }

    /**
     * Looks the products up in the store again: when that fails, the failure is shown in a dialog on
     * the activity in front; once they are found, the purchase listeners load them again.
     */
    suspend fun showProductLookupDialog() {
        billingHelper.getProductDetailsList()
            .onSuccess { purchaseListeners.toList().forEach { it.onPurchaseStateChanged() } }
            .onFailure { error ->
                LifecycleManager.instance?.currentActivity()?.let { activity ->
                    activity.showErrorDialog(activity.getString(StringResources.failedToLoadProducts), error)
                }
            }
    }

    companion object {
        @JvmField
        var instance: BillingControllerImpl? = null
    }
}
