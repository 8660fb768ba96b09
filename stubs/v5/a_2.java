// Stand-in for Google Play Billing (billing client, not served), obfuscated name of two merged classes:
// AcknowledgePurchaseParams (a = purchase token) and QueryPurchasesParams with its builder (a = product
// type; a_2(builder) builds the params).
package v5;

public final class a_2 {
    public String a;

    public a_2() {}

    public a_2(a_2 builder) {
        if (builder.a == null) throw new IllegalArgumentException("Product type must be set");
        this.a = builder.a;
    }
}
