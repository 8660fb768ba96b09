/*
 * Wraps the Play Billing client for subscription products: loading details for a fixed set of ids,
 * launching a purchase or replacement flow, listing owned subscriptions and acknowledging them.
 * Each suspend method gets the client from a BillingClientHolderImpl built with this object as its
 * second argument, and runCatching turns anything thrown into a failed Result. When the d callback
 * gets a result whose a field is 0, it loads purchases in a coroutine and runs acknowledgePurchase
 * on each one.
 */
package com.quanoria.android.apps.billing.lib.android.model.core

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.h0_2

import app.capture.c1
import app.capture.n0_2

import com.android.billingclient.api.Purchase
import com.facebook.appevents.i_2
import com.facebook.f_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.google.android.gms.internal.consent_sdk.b0_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.play_billing.o2_2

import kotlinx.coroutines.CoroutineScope

import v5.g_2
import v5.l_2
import v5.m_2
import v5.n_2
import v5.o_2
import v5.p_2
import v5.r_2

import app.billing.Offer

class BillingHelperImpl(
    context: Context,
    private val productIds: Set<String>,
    private val scope: CoroutineScope,
) : p_2 {

    /**
     * Created once per instance. Every call below goes through getBillingClient().getOrThrow(), so
     * if the client can't be obtained, that call ends with a failed Result.
     */
    val billingClient = BillingClientHolderImpl(context, this)
    /**
     * Shared predicate passed to androidx.room.c_2.k in getPurchases; purchases for which that
     * call returns false are left out of the list.
     */
    private val purchaseFilter = y7.a_2()

    suspend fun showBillingFlow(
        activity: h0_2,
        productDetails: m_2,
        offerDetails: l_2,
        offer: Offer?,
    ): Result<Unit> = runCatching {
        val billingClient = billingClient.getBillingClient().getOrThrow()
        val productDetailsParamsBuilder = x4_2()
        productDetailsParamsBuilder.b = productDetails
        productDetails.a()?.a?.let { productDetailsParamsBuilder.c = it }
        val offerToken = offerDetails.c
        // An empty or null offer token throws IllegalArgumentException before the flow is
        // launched, so the caller gets a failed Result.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        productDetailsParamsBuilder.c = offerToken
        o2_2.B(
            productDetailsParamsBuilder.b as m_2?,
            "ProductDetails is required for constructing ProductDetailsParams.",
        )
        // Subscriptions additionally need an offer token.
        if ((productDetailsParamsBuilder.b as m_2).h != null) {
            o2_2.B(
                productDetailsParamsBuilder.c as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions.",
            )
        }
        val productDetailsParamsList = i_2.P(v5.d_2(productDetailsParamsBuilder))
        val billingFlowParamsBuilder = c1()
        billingFlowParamsBuilder.d = ArrayList(productDetailsParamsList)
        // The update block is built only when the offer carries a purchase; otherwise the flow is
        // launched with the product parameters alone.
        val existingPurchase = offer?.purchase
        if (existingPurchase != null) {
            // Replace the existing subscription identified by its purchase token.
            val subscriptionUpdateParamsBuilder = n0_2()
            // The token is read from the purchase JSON key "token", falling back to
            // "purchaseToken" when that key is missing.
            subscriptionUpdateParamsBuilder.b = existingPurchase.c.optString(
                "token",
                existingPurchase.c.optString("purchaseToken"),
            )
            val subscriptionUpdateParams = subscriptionUpdateParamsBuilder.a()
            val subscriptionUpdateParamsCopy = n0_2()
            subscriptionUpdateParamsCopy.b = subscriptionUpdateParams.c as String?
            subscriptionUpdateParamsCopy.d = subscriptionUpdateParams.b
            subscriptionUpdateParamsCopy.e = subscriptionUpdateParams.d as String?
            billingFlowParamsBuilder.f = subscriptionUpdateParamsCopy
        }
        androidx.room.c_2.o(billingClient.c(activity, billingFlowParamsBuilder.d()))
    }

    suspend fun acknowledgePurchase(purchase: Purchase): Result<Unit> = runCatching {
        // Work happens only when androidx.room.c_2.g(purchase) is true and the JSON says
        // acknowledged is false; a missing acknowledged key counts as true, so such a purchase is
        // never sent.
        if (androidx.room.c_2.g(purchase) && !purchase.c.optBoolean("acknowledged", true)) {
            val billingClient = billingClient.getBillingClient().getOrThrow()
            val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                ?: throw IllegalArgumentException("Purchase token must be set")
            val params = v5.a_2()
            params.a = purchaseToken
            val deferred = i_2.c()
            billingClient.a(params, v5.c_2(deferred))
            androidx.room.c_2.o(deferred.l() as g_2)
        }
    }

    override fun d(result: g_2) {
        Log.d("halo_billing", arrayOf<Any>(result).joinToString(", "))
        // Only a result whose a is 0 starts the work. The block runs in a coroutine tied to
        // LifecycleManager's lifecycle owner, and requireNotNull throws if
        // LifecycleManager.instance is still null.
        if (result.a == 0) {
            val lifecycleManager = requireNotNull(LifecycleManager.instance)
            b0_2.O(kotlin.jvm.internal.g_2.t(lifecycleManager.lifecycleOwner)) {
                // If getPurchases fails, the failure becomes null and nothing is acknowledged.
                // Each acknowledgePurchase Result is dropped, so one failing purchase does not
                // stop the rest.
                getPurchases().getOrNull()?.forEach { acknowledgePurchase(it) }
            }
        }
    }

    suspend fun getProductDetailsList(): Result<List<m_2>> = runCatching {
        val billingClient = billingClient.getBillingClient().getOrThrow()
        val paramsBuilder = v5.k_2()
        paramsBuilder.a(productIds.map {
            f_2().apply {
                a = it
                // Every id is queried as a "subs" product.
                b = "subs"
            }.a()
        })
        if (paramsBuilder.a == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val deferred = i_2.c()
        billingClient.d(r_2(paramsBuilder), v5.c_2(deferred))
        val productDetailsResult = deferred.l() as n_2
        androidx.room.c_2.o(productDetailsResult.a)
        productDetailsResult.b
            .run { checkNotNull(this) { "productList is null" } }
            .run { if (size == productIds.size) this else error("productList size does not match dataSet size") }
    }

    suspend fun getPurchases(): Result<List<Purchase>> = runCatching {
        val billingClient = billingClient.getBillingClient().getOrThrow()
        val purchasesResult: o_2 = billingClient.K(
            v5.a_2(v5.a_2().apply { a = "subs" }),
        )
        // Once the result code has been passed to androidx.room.c_2.o, the purchase list is
        // filtered with purchaseFilter.
        androidx.room.c_2.o(purchasesResult.a)
        (kotlin.collections.w_2.r1(purchasesResult.b) as Iterable<Purchase>)
            .filter { androidx.room.c_2.k(it, purchaseFilter) }
    }
}
