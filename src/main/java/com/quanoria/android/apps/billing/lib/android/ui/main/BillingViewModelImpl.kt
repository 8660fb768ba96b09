/*
 * Backs a billing screen: it loads a subscription bundle and exposes offers, button label, annual
 * price and a loading flag as StateFlows. offersResult holds the latest fetch result. offersState
 * and priceText are derived from it, and buttonState is derived from offersState plus isLoading,
 * so every derived value is null until a successful bundle arrives. At construction the view model
 * registers as a purchase listener on the shared BillingControllerImpl instance and unregisters in
 * onCleared. Purchase-state callbacks reload offers, and when premium is held they emit a
 * thank-you signal, log an event and dispatch onPurchase.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

import analytics.EventTracker
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.p0_2
import com.quanoria.android.apps.base.ui.lib.android.util.combineState
import com.quanoria.android.apps.base.ui.lib.android.util.mapState
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import events.Dispatcher
import app.subscription.SubscriptionLabelFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.billing.SubscriptionBundle
import purchase.BillingViewModelApi
import purchase.StringResources

internal class BillingViewModelImpl(
    stateHandle: SavedStateHandle
) : BillingViewModel(), BillingViewModelApi {

    private val helper = Dispatcher()
    private val subscriptionLabelFormatter = SubscriptionLabelFormatter()
    /**
     * Construction throws IllegalArgumentException when the saved state lacks a "sourceName"
     * entry; the value tags the purchase analytics event and the onPurchase dispatch.
     */
    private val sourceName: MutableStateFlow<String> = MutableStateFlow(
        requireNotNull(stateHandle.get<String>("sourceName")) {
            "Update library to version which supports sourceName"
        }
    )
    /**
     * Null means nothing loaded yet or a reload in progress; a failed Result also makes derived
     * states null, because getOrNull returns null.
     */
    private val offersResult = MutableStateFlow<Result<SubscriptionBundle>?>(null)
    private val isLoading = MutableStateFlow(false)

    /**
     * The monthly price comes from the first pricing phase of the first offer and is null if any
     * link in that chain is missing; the yearly offer instead gets a discount title built from
     * both the monthly and annual sources.
     */
    private val offersState: StateFlow<Pair<Offer?, Offer?>?> = mapState(p0_2.h(this), offersResult) {
        val sub = it?.getOrNull() ?: return@mapState null
        val monthlyOffer = Offer(
            sub.monthly.source.productDetails.productId,
            subscriptionLabelFormatter.getOfferTypeTitle(OfferType.MONTHLY),
            sub.monthly.state,
            price = sub.monthly.source.productDetails.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        )
        val yearlyOffer = Offer(
            sub.annual.source.productDetails.productId,
            subscriptionLabelFormatter.getOfferTypeTitle(OfferType.YEARLY),
            sub.annual.state,
            subscriptionLabelFormatter.getYearlyOfferDiscountTitle(sub.monthly.source, sub.annual.source)
        )
        Pair(monthlyOffer, yearlyOffer)
    }

    private val buttonState: StateFlow<ButtonState?> = combineState(
        p0_2.h(this),
        isLoading,
        offersState
    ) { isLoading, sub ->
        val (monthlyOffer, yearlyOffer) = sub ?: return@combineState null
        val offer = if (isLoading) {
            monthlyOffer
        } else {
            yearlyOffer
        }
        // A null offer inside the pair fails this check, so it gets the continueTitle label.
        if (offer?.status == MSubscriptionState.Purchased) {
            ButtonState(
                getAppContext().getString(StringResources.manageSubscription),
                isLoading
            )
        } else {
            ButtonState(
                getAppContext().getString(StringResources.continueTitle),
                isLoading
            )
        }
    }

    /**
     * Uses the annual product's first offer and first pricing phase; any missing step yields null
     * rather than an exception.
     */
    private val priceText: StateFlow<String?> = mapState(p0_2.h(this), offersResult) {
        val sub = it?.getOrNull() ?: return@mapState null
        sub.annual.source.productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
    }

    /**
     * BillingControllerImpl.instance must already be set, or getBillingClient throws here;
     * onCleared removes this same registration.
     */
    init {
        (getBillingClient() as BillingControllerImpl).purchaseListeners.add(this)
    }

    private fun getBillingClient(): BillingControllerImpl {
        return requireNotNull(BillingControllerImpl.instance)
    }

    // Clears the current offers while loading, then publishes the new result
    private suspend fun loadOffers(): Result<SubscriptionBundle> {
        offersResult.value = null
        val result = getBillingClient().getSubscriptionBundle()
        offersResult.value = result
        return result
    }

    override fun reloadData() {
        launchWithLoader {
            loadOffers()
        }
    }

    override fun getButtonState(): StateFlow<ButtonState?> {
        return buttonState
    }

    override fun getLoadingState(): StateFlow<Boolean> {
        return isLoading
    }

    override fun getPriceState(): StateFlow<String?> {
        return priceText
    }

    override fun getOffersState(): StateFlow<Pair<Offer?, Offer?>?> {
        return offersState
    }

    override fun hideLoading() {
        isLoading.value = false
    }

    override fun showLoading() {
        isLoading.value = true
    }

    override fun openBillingFlow() {
        // Does nothing while no successful bundle is loaded, including during a reload, when
        // loadOffers has reset offersResult to null.
        val storeBundle = offersResult.value?.getOrNull()
        if (storeBundle == null) {
            return
        }
        val selectedBundle = if (isLoading.value) {
            storeBundle.monthly
        } else {
            storeBundle.annual
        }
        val replaceBundle = if (isLoading.value) {
            storeBundle.monthly
        } else {
            storeBundle.annual
        }
        val source = selectedBundle.source
        // A purchased plan opens Play subscription management instead of buying; for example,
        // productId p and package x give ...subscriptions?sku=p&package=x. The method returns
        // silently if the purchase has no packageName.
        if (selectedBundle.state == MSubscriptionState.Purchased) {
            val packageName = source.purchase?.packageName ?: return
            val productId = source.productDetails.productId
            val url = "https://play.google.com/store/account/subscriptions?sku=$productId&package=$packageName"
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            mEmit(mutableUpdates, intent)
        } else {
            // The replacement source is passed only when that bundle is Purchased and is null
            // otherwise.
            val replaceSubscriptionSource =
                replaceBundle.takeIf { it.state == MSubscriptionState.Purchased }?.source
            launchWithLoader {
                // Exceptions from launchBillingFlow do not propagate; they are emitted as
                // ("openBillingFlow", error) on mutableEvents.
                runCatching {
                    getBillingClient().launchBillingFlow(
                        source,
                        replaceSubscriptionSource
                    )
                }.onFailure { postError("openBillingFlow", it) }
            }
        }
    }

    override fun resolveButtonClick() {
        launchWithLoader {
            getBillingClient().showProductLookupDialog()
        }
    }

    override fun restoreClick() {
        launchWithLoader {
            getBillingClient().restorePurchase()
        }
    }

    private fun postError(context: String, error: Throwable) {
        mEmit(mutableEvents, Pair(context, error))
    }

    /**
     * The premium branch runs on every state-change callback while hasPremium is true, so repeated
     * callbacks repeat the signal, analytics event and dispatch.
     */
    override fun onPurchaseStateChanged() {
        launchWithLoader {
            loadOffers()
        }
        if (getBillingClient().hasPremium()) {
            mEmit(mutableSignals, getAppContext().getString(StringResources.thankYouForYourOrder))
            EventTracker.logEvent(AnalyticsLogger.instance, "Purchase_${sourceName.value}")
            // Reads sourceName once so the dispatch lambda passes one fixed value to every
            // listener.
            val source = sourceName.value
            Dispatcher.getInstance().dispatch { listener -> listener.onPurchase(source) }
        }
    }

    /**
     * Without this removal the controller would keep a reference to this view model and keep
     * calling onPurchaseStateChanged after it is cleared.
     */
    override fun onCleared() {
        (getBillingClient() as BillingControllerImpl).purchaseListeners.remove(this)
    }
}
