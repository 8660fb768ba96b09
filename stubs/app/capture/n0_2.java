// Stand-in for an R8-merged class (obfuscated name, package app.capture) that holds members of several
// libraries. Given here from its billing call site: Google Play Billing's
// BillingFlowParams.SubscriptionUpdateParams and its builder. On the builder, b is the old purchase
// token, d the replacement mode, e the external transaction id; a() builds the params, which hold them
// as c (token), b (mode) and d (external id).
package app.capture;

public final class n0_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public n0_2 a() {
        if (b == null) throw new IllegalArgumentException("Old SKU purchase information(token/id) must be provided.");
        n0_2 params = new n0_2();
        params.c = b;
        params.b = d;
        params.d = e;
        return params;
    }
}
