// Stands in for the billing wrapper's purchase event hub (purchase.PurchaseEvents). Nothing in
// this build subscribes to purchase events, so a reported purchase reaches no one.
package purchase

class PurchaseEvents private constructor() {

    fun onPurchased() {
    }

    companion object {
        val instance: PurchaseEvents by lazy { PurchaseEvents() }
    }
}
