// Stand-in for Google Play Billing (billing client, not served), obfuscated name: PurchasesResult, the
// result (a) and the purchases (b).
package v5;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class o_2 {
    public final g_2 a;
    public final List<Purchase> b;

    public o_2(g_2 result, List<Purchase> purchases) {
        this.a = result;
        this.b = purchases;
    }
}
