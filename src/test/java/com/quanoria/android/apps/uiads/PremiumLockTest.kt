/*
 * Checks BillingHelperKt.isPremium, which reads the static BillingControllerImpl.instance, against
 * purchases held by PlayStoreStandIn. Each test builds a controller, sets it as the instance and
 * calls restorePurchase. After each test the store and the instance are reset, so purchases and
 * the controller do not carry over.
 */
package com.quanoria.android.apps.uiads

import com.android.billingclient.api.PlayStoreStandIn
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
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
import purchase.BillingViewModelApi

@RunWith(RobolectricTestRunner::class)
class PremiumLockTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        PlayStoreStandIn.reset()
        BillingControllerImpl.instance = null
    }

    @Test
    fun premiumStaysLockedWhileUnpaid_unlocksOnceTheStoreHasThePurchase() = runBlocking {
        // Unconfined lets the controller's work run in line, so restorePurchase has finished when
        // the assertion runs.
        val controller = BillingControllerImpl(context, setOf("premium_monthly", "premium_annual"), CoroutineScope(Dispatchers.Unconfined))
        BillingControllerImpl.instance = controller
        var changes = 0
        controller.purchaseListeners.add(object : BillingViewModelApi {
            override fun onPurchaseStateChanged() { changes++ }
        })
        controller.restorePurchase()
        assertFalse(BillingHelperKt.isPremium())

        // 19_990_000 matches the price text 19.99 in millionths. P1Y is an ISO 8601 one-year
        // period.
        PlayStoreStandIn.addSubscription("premium_annual", "€19.99", 19_990_000, "EUR", "P1Y")
        PlayStoreStandIn.setPurchased(context.packageName, "premium_annual")
        controller.restorePurchase()
        assertTrue(BillingHelperKt.isPremium())
        // Listeners were told once in all across the two restores.
        assertEquals(1, changes)
    }

    @Test
    fun purchaseOfAnotherProduct_keepsPremiumLocked() = runBlocking {
        // The controller knows only premium_monthly, so the purchase of other_product does not
        // count as premium.
        val controller = BillingControllerImpl(context, setOf("premium_monthly"), CoroutineScope(Dispatchers.Unconfined))
        BillingControllerImpl.instance = controller
        PlayStoreStandIn.addSubscription("other_product", "€1.00", 1_000_000, "EUR", "P1M")
        PlayStoreStandIn.setPurchased(context.packageName, "other_product")
        controller.restorePurchase()
        assertFalse(BillingHelperKt.isPremium())
    }

    /**
     * With the instance null, as reset leaves it, isPremium throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun beforeBillingIsSetUp_askingForPremiumFails() {
        BillingHelperKt.isPremium()
    }
}
