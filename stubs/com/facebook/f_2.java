// Stand-in for an R8-merged class (obfuscated name in the Facebook SDK's package) that holds members of
// several libraries. Given here from its billing call site: Google Play Billing's
// QueryProductDetailsParams.Product.Builder (a product id, b product type; a() builds the product).
package com.facebook;

import v5.q_2;

public final class f_2 {
    public String a;
    public String b;

    public q_2 a() {
        if (a == null) throw new IllegalArgumentException("Product id must be provided.");
        if (b == null) throw new IllegalArgumentException("Product type must be provided.");
        return new q_2(a, b);
    }
}
