// Stand-in for an R8-merged class (obfuscated name in Firebase Analytics' measurement package) that holds
// members of several libraries. Given here from its billing call site: Google Play Billing's
// BillingFlowParams.ProductDetailsParams.Builder (b the product details, c the offer token).
package com.google.android.gms.internal.measurement;

public final class x4_2 {
    public Object b;
    public Object c;

    // CardView's CardViewDelegate, merged into the same class: b the card's background drawable,
    // c the CardView, N getPreventCornerOverlap, e0 setShadowPadding (kept in shadowPadding).
    public final int[] shadowPadding = new int[4];

    public boolean N() {
        return ((androidx.cardview.widget.CardView) c).getPreventCornerOverlap();
    }

    public void e0(int left, int top, int right, int bottom) {
        shadowPadding[0] = left;
        shadowPadding[1] = top;
        shadowPadding[2] = right;
        shadowPadding[3] = bottom;
    }
}
