/*
 * Runs BillingHelperImpl against a store that PlayStoreStandIn fills before each test and empties
 * after it. The helper asks for two subscription ids. Details fail unless both are in the store,
 * purchases start empty, and an acknowledged purchase reads back as acknowledged.
 */
package com.quanoria.android.apps.billing.lib.android.model.core

import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingHelperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Dispatchers.Unconfined runs launched work on the calling thread up to its first suspension.
     */
    private val helper = BillingHelperImpl(context, setOf("premium_monthly", "premium_yearly"), CoroutineScope(Dispatchers.Unconfined))

    /**
     * The store's products and purchases are cleared after each test, so no test sees another's
     * setup.
     */
    @After
    fun emptyStore() = PlayStoreStandIn.reset()

    @Test
    fun nothingBought_noPurchases() = runBlocking {
        assertEquals(emptyList<Any>(), helper.getPurchases().getOrThrow())
    }

    @Test
    fun productsMissingFromTheStore_detailsFail() = runBlocking {
        PlayStoreStandIn.addSubscription("premium_monthly", "€2.99", 2_990_000, "EUR", "P1M")
        // Only one of the two ids the helper asks for is in the store, and the whole details call
        // fails.
        assertTrue(helper.getProductDetailsList().isFailure)
    }

    @Test
    fun bothProductsOffered_detailsListed() = runBlocking {
        PlayStoreStandIn.addSubscription("premium_monthly", "€2.99", 2_990_000, "EUR", "P1M")
        PlayStoreStandIn.addSubscription("premium_yearly", "€19.99", 19_990_000, "EUR", "P1Y")
        val ids = helper.getProductDetailsList().getOrThrow().map { it.productId }
        // The ids come back in the order the helper was given them.
        assertEquals(listOf("premium_monthly", "premium_yearly"), ids)
    }

    @Test
    fun purchaseIsFoundAndAcknowledgedOnce() = runBlocking {
        PlayStoreStandIn.addSubscription("premium_yearly", "€19.99", 19_990_000, "EUR", "P1Y")
        PlayStoreStandIn.setPurchased(context.packageName, "premium_yearly")
        val purchase = helper.getPurchases().getOrThrow().single()
        // optBoolean defaults to true here, so the check passes only when the field is present and
        // false.
        assertFalse(purchase.c.optBoolean("acknowledged", true))
        assertTrue(helper.acknowledgePurchase(purchase).isSuccess)
        // Here the default is false, so the check passes only when the field is present and true.
        assertTrue(helper.getPurchases().getOrThrow().single().c.optBoolean("acknowledged"))
    }
}
