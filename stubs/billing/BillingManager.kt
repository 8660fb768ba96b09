// Stands in for the Play billing wrapper that the older version set up (billing.BillingManager):
// entitlements are registered, nothing can be bought here, so every entitlement answers unpaid.
package billing

import android.app.Application

object BillingManager {

    /** An entitlement [id] granted by any of [productIds]; [onPurchased] runs once it is bought. */
    class BillingEntitlement(
        val id: Int,
        val productIds: Set<String>,
        val onPurchased: () -> Unit,
    )

    private val entitlements = mutableMapOf<Int, BillingEntitlement>()
    private val purchased = mutableSetOf<Int>()

    fun setup(application: Application, licenseKey: String, entitlements: Set<BillingEntitlement>) {
        entitlements.forEach { this.entitlements[it.id] = it }
    }

    /** Whether entitlement [id] was bought; with no billing service none ever is. */
    fun isPurchased(id: Int): Boolean = id in purchased
}
