// Stand-in for an obfuscated class (package y7): the billing code's purchase filter, which keeps the
// purchases that are completed (not pending).
package y7;

import com.android.billingclient.api.Purchase;

public final class a_2 {
    public boolean a(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PURCHASED;
    }
}
