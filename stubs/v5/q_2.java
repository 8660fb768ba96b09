// Stand-in for Google Play Billing (billing client, not served), obfuscated name:
// QueryProductDetailsParams.Product, a product id (a) and its type (b, "subs" or "inapp").
package v5;

public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
