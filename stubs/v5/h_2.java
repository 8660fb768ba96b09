// Stand-in for Google Play Billing (billing client, not served), obfuscated name: BillingFlowParams, the
// products to buy (a) and, when a subscription is replaced, the old purchase's token (b).
package v5;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<d_2> a;
    public final String b;

    public h_2(List<d_2> products, String oldPurchaseToken) {
        if (products == null || products.isEmpty()) throw new IllegalArgumentException("Details of the products must be provided.");
        this.a = new ArrayList<>(products);
        this.b = oldPurchaseToken;
    }
}
