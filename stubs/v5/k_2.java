// Stand-in for Google Play Billing (billing client, not served), obfuscated name:
// QueryProductDetailsParams.Builder; a is the product list, set by a(list).
package v5;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public List<q_2> a;

    public void a(List<q_2> products) {
        if (products == null || products.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
        String type = products.get(0).b;
        for (q_2 product : products) {
            if (!type.equals(product.b)) throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.a = new ArrayList<>(products);
    }
}
