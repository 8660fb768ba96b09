// Stand-in for an R8-merged class (obfuscated name in Room's package) that holds members of several
// libraries. Given here from its billing call sites (the billing library's result helpers):
//   o(result)         - throws unless the billing result is OK
//   g(purchase)       - whether the purchase is completed
//   k(purchase, filt) - whether the purchase filter keeps it
package androidx.room;

import com.android.billingclient.api.Purchase;

import v5.g_2;

public final class c_2 {
    private c_2() {}

    public static void o(g_2 result) {
        if (result.a != g_2.OK) throw new IllegalStateException(result.toString());
    }

    public static boolean g(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PURCHASED;
    }

    public static boolean k(Purchase purchase, y7.a_2 filter) {
        return filter.a(purchase);
    }
}
