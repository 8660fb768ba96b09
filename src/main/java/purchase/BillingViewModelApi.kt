package purchase

/**
 * What the billing controller calls on the billing screen's view model.
 */
interface BillingViewModelApi {
    fun onPurchaseStateChanged()
}
