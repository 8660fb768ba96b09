/*
 * Registers a single entitlement, index 0, covering two subscription product ids with
 * BillingManager, and checks purchase state against that same index. A completed purchase fires
 * the purchase event and stores the premium flag in AppPreferences.
 */
package app.dravivia.altimeter.utils

import android.app.Application
import app.dravivia.altimeter.BaseApp
import billing.BillingManager
import purchase.PurchaseEvents

object BillingHelper {

    private val billingEntryDataSet = setOf(
        BillingManager.BillingEntitlement(0, setOf("com.quanoria.android.apps.tracker.altimeter.mo", "com.quanoria.android.apps.tracker.altimeter.yr")) {
            PurchaseEvents.instance.onPurchased()
            AppPreferences(BaseApp.instance.applicationContext).setPremium(true)
        }
    )

    fun initialize(application: Application) {

        BillingManager.setup(
            application, "YOUR_PLAY_LICENSE_KEY",
            billingEntryDataSet
        )
    }

    // Helper function to check if the user is entitled
    fun isEntitled(): Boolean {
        // The index must match the entitlement declared in billingEntryDataSet.
        return BillingManager.isPurchased(0)
    }
}
