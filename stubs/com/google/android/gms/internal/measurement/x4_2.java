// Stand-in for an R8-merged class (obfuscated name in Firebase Analytics' measurement package) that holds
// members of several libraries. Given here from its billing call site: Google Play Billing's
// BillingFlowParams.ProductDetailsParams.Builder (b the product details, c the offer token).
package com.google.android.gms.internal.measurement;

public final class x4_2 {
    public Object b;
    public Object c;
}
